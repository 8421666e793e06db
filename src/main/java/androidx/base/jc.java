package androidx.base;

import android.provider.MediaStore;
import android.view.View;

import com.github.tvbox.osc.ui.activity.VideoListActivity;

import java.io.File;

public class jc implements View.OnClickListener {
	final VideoListActivity a;

	public jc(VideoListActivity a) {
		this.a = a;
	}

	public void onClick(View v) {
		for (var item : a.adapter.data) {
			if (item.checked) {
				new File(item.path).delete();
				a.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{item.path});
			}
		}
		a.setEditMode(false);
		a.refresh(new y5());
	}
}
