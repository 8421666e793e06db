package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.VideoListActivity;

public class hc implements View.OnClickListener {
	final VideoListActivity a;

	public hc(VideoListActivity a) {
		this.a = a;
	}

	public void onClick(View v) {
		a.adapter.data.forEach(item -> item.setChecked(true));
		a.adapter.notifyDataSetChanged();
	}
}
