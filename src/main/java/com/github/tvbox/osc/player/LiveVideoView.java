package com.github.tvbox.osc.player;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.VideoView;

public class LiveVideoView extends VideoView {
	public boolean OoOo0OoO0OoO0oO0;

	public LiveVideoView(Context context) {
		super(context);
	}

	public void setFullScreen(boolean full) {
		ViewGroup page = (ViewGroup) getParent();
		for (int i = 0; i < page.getChildCount(); i++) {
			if (page.getChildAt(i) != this) {
				page.getChildAt(i).setVisibility(full ? GONE : VISIBLE);
			}
		}
		getLayoutParams().height = full ? -1 : 400;
		requestLayout();
		OoOo0OoO0OoO0oO0 = full;
	}

	public void oOoOoOoOoOoOoO0o() {
		setFullScreen(false);
	}
}
