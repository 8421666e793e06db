package androidx.base;

import com.github.tvbox.osc.ui.activity.VideoListActivity;

import java.util.function.IntConsumer;

public class lc implements IntConsumer {
	final VideoListActivity a;

	public lc(VideoListActivity a) {
		this.a = a;
	}

	public void accept(int count) {
		a.selectedCount = count;
	}
}
