package androidx.base;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class OoO0oOo0o0oOoOo0 {
	public static List<Activity> oOoOoOoOoOoOoO0o() {
		return ActivityUtils.getActivityList();
	}
}
