/*
 * The select-all button handler marks every video checked, then sends one full change notification
 * so rows redraw and any select-count listener runs.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.VideoListActivity;

public class hc implements View.OnClickListener {
	final VideoListActivity activity;

	public hc(VideoListActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.adapter.data.forEach(item -> item.setChecked(true));
		activity.adapter.notifyDataSetChanged();
	}
}
