/*
 * An IntConsumer that stores each count it receives in the activity's selectedCount field.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.VideoListActivity;

import java.util.function.IntConsumer;

public class lc implements IntConsumer {
	final VideoListActivity activity;

	public lc(VideoListActivity activity) {
		this.activity = activity;
	}

	public void accept(int count) {
		activity.selectedCount = count;
	}
}
