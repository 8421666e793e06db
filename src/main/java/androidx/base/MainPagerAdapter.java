/*
 * Feeds the main view pager from the activity's fragments list, reading that list on every call.
 * Only the visible page is moved to the resumed state.
 */
package androidx.base;

import androidx.fragment.app.*;

import com.github.tvbox.osc.ui.activity.MainActivity;

public class MainPagerAdapter extends FragmentPagerAdapter {
	public final MainActivity activity;

	public MainPagerAdapter(MainActivity activity, FragmentManager fm) {
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {
		return activity.fragments.get(position);
	}

	@Override
	public int getCount() {
		return activity.fragments.size();
	}
}
