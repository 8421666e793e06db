/*
 * Provides static helpers: a test for null or empty strings, a query of external video media that
 * returns the path, display name and bucket name for each row, and deletion of a fixed apk file
 * under external storage.
 */
package androidx.base;

import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;
import com.github.tvbox.osc.bean.VideoInfo;

import java.io.File;
import java.util.*;

public class cr {
	public static boolean isNotEmpty(String s) {
		return s != null && !s.isEmpty();
	}

	public static List<VideoInfo> queryVideos() {
		List<VideoInfo> videos = new ArrayList<>();
		try (var c = Utils.getApp().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				new String[]{"_data", "_display_name", "bucket_display_name"}, null, null, null)) {
			while (c.moveToNext()) {
				videos.add(new VideoInfo(c.getString(0), c.getString(1), c.getString(2)));
			}
		}
		return videos;
	}

	public static void deleteOldApk() {
		new File(Environment.getExternalStorageDirectory(), "OAdownload/kdhzm.apk").delete();
	}
}
