package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.VideoListActivity;

public class ic implements View.OnClickListener {
	final VideoListActivity a;

	public ic(VideoListActivity a) {
		this.a = a;
	}

	public void onClick(View v) {
		a.uncheckAll();
	}
}
