package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.VideoListActivity;

public class fc implements RowAdapter.OnItemLongClickListener {
	final VideoListActivity a;

	public fc(VideoListActivity a) {
		this.a = a;
	}

	public boolean onItemLongClick(RowAdapter adapter, View view, int position) {
		a.adapter.getItem(position).setChecked(true);
		a.setEditMode(true);
		return true;
	}
}
