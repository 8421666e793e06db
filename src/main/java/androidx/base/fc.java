/*
 * Long-pressing a video checks that item and switches the activity into edit mode. Returning true
 * consumes the press, so no click follows it.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.VideoListActivity;

public class fc implements RowAdapter.OnItemLongClickListener {
	final VideoListActivity activity;

	public fc(VideoListActivity activity) {
		this.activity = activity;
	}

	public boolean onItemLongClick(RowAdapter adapter, View view, int position) {
		activity.adapter.getItem(position).setChecked(true);
		activity.setEditMode(true);
		return true;
	}
}
