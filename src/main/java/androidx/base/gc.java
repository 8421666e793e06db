/*
 * A predicate that matches videos whose bucket display name equals the activity's bucketName, read
 * again on each test.
 */
package androidx.base;

import com.github.tvbox.osc.bean.VideoInfo;
import com.github.tvbox.osc.ui.activity.VideoListActivity;

import java.util.function.Predicate;

public class gc implements Predicate<VideoInfo> {
	final VideoListActivity activity;

	public gc(VideoListActivity activity) {
		this.activity = activity;
	}

	public boolean test(VideoInfo item) {
		return activity.bucketName.equals(item.getBucketDisplayName());
	}
}
