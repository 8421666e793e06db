/*
 * The select-none button handler hands the work to the activity's uncheckAll.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.VideoListActivity;

public class ic implements View.OnClickListener {
	final VideoListActivity activity;

	public ic(VideoListActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.uncheckAll();
	}
}
