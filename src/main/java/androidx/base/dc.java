/*
 * A Runnable that calls loadVideos on the given VideoListActivity when run.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.VideoListActivity;

public class dc implements Runnable {
	final VideoListActivity activity;

	public dc(VideoListActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.loadVideos();
	}
}
