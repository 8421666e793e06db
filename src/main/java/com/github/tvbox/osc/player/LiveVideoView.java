/*
 * VideoView that switches to full screen by hiding every sibling in its parent and filling the
 * parent's height, and switches back by showing the siblings and restoring a 400-pixel height.
 */
package com.github.tvbox.osc.player;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.VideoView;

public class LiveVideoView extends VideoView {
	public boolean isFullScreen;

	public LiveVideoView(Context context) {
		super(context);
	}

	public void setFullScreen(boolean full) {
		// Needs an attached ViewGroup parent; before attachment getParent is null and this throws.
		ViewGroup page = (ViewGroup) getParent();
		for (int i = 0; i < page.getChildCount(); i++) {
			if (page.getChildAt(i) != this) {
				page.getChildAt(i).setVisibility(full ? GONE : VISIBLE);
			}
		}
		getLayoutParams().height = full ? ViewGroup.LayoutParams.MATCH_PARENT : 400;
		requestLayout();
		isFullScreen = full;
	}

	public void exitFullScreen() {
		setFullScreen(false);
	}
}
