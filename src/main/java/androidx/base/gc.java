package androidx.base;

import com.github.tvbox.osc.bean.VideoInfo;
import com.github.tvbox.osc.ui.activity.VideoListActivity;

import java.util.function.Predicate;

public class gc implements Predicate<VideoInfo> {
	final VideoListActivity a;

	public gc(VideoListActivity a) {
		this.a = a;
	}

	public boolean test(VideoInfo item) {
		return a.bucketName.equals(item.getBucketDisplayName());
	}
}
