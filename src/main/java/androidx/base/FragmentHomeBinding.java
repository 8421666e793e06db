/*
 * Wraps the inflated home layout and looks up the tab strip, home pager and source-choice view by
 * id once. inflate takes layout params from the parent but does not add the view to it.
 */
package androidx.base;

import android.view.*;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nsysm.app.R;

public final class FragmentHomeBinding implements ViewBinding {
	public final View root;
	public final TabStrip tabs;
	public final ViewPager pager;
	public final View source;

	public FragmentHomeBinding(View root) {
		this.root = root;
		tabs = root.findViewById(R.id.tabs);
		pager = root.findViewById(R.id.home_pager);
		source = root.findViewById(R.id.source);
	}

	public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
		return new FragmentHomeBinding(inflater.inflate(R.layout.fragment_home, parent, false));
	}

	@Override
	public View getRoot() {
		return root;
	}
}
