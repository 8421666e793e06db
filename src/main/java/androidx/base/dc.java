package androidx.base;

import com.github.tvbox.osc.ui.activity.VideoListActivity;

public class dc implements Runnable {
	final VideoListActivity a;

	public dc(VideoListActivity a) {
		this.a = a;
	}

	public void run() {
		a.loadVideos();
	}
}
