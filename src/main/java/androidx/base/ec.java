package androidx.base;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.UriUtils;
import com.github.tvbox.osc.ui.activity.VideoListActivity;

import java.io.File;

public class ec implements RowAdapter.OnItemClickListener {
	final VideoListActivity activity;

	public ec(VideoListActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(RowAdapter adapter, View view, int position) {
		var item = activity.adapter.getItem(position);
		if (activity.adapter.editMode) {
			item.setChecked(!item.checked);
			activity.adapter.notifyDataSetChanged();
		} else {
			activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(UriUtils.file2Uri(new File(item.path)), "video/*")
					.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
		}
	}
}
