/*
 * The delete button handler removes each checked video's file and its MediaStore row matched by
 * path, then leaves edit mode and refreshes the activity.
 */
package androidx.base;

import android.provider.MediaStore;
import android.view.View;

import com.github.tvbox.osc.ui.activity.VideoListActivity;

import java.io.File;

public class jc implements View.OnClickListener {
	final VideoListActivity activity;

	public jc(VideoListActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		for (var item : activity.adapter.data) {
			if (item.checked) {
				new File(item.path).delete();
				activity.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{item.path});
			}
		}
		activity.setEditMode(false);
		activity.refresh(new y5());
	}
}
