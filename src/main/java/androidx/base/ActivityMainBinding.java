/*
 * Wraps the inflated main activity layout and looks up its view pager and bottom navigation view
 * by id once, so callers reach them as fields. getRoot returns the top-level view that the
 * activity shows.
 */
package androidx.base;

import android.view.*;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nsysm.app.R;

public final class ActivityMainBinding implements ViewBinding {
	public final View root;
	public final ViewPager pager;
	public final BottomNavigationView nav;

	public ActivityMainBinding(View root) {
		this.root = root;
		pager = root.findViewById(R.id.pager);
		nav = root.findViewById(R.id.nav);
	}

	public static ActivityMainBinding inflate(LayoutInflater inflater) {
		return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null));
	}

	@Override
	public View getRoot() {
		return root;
	}
}
