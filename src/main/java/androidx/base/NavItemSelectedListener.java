/*
 * Turns a bottom navigation selection into a pager page change by finding the selected item's
 * index in the menu and showing the page at that index. Returning true keeps the item displayed as
 * selected.
 */
package androidx.base;

import android.view.*;

import androidx.annotation.NonNull;

import com.github.tvbox.osc.ui.activity.MainActivity;
import com.google.android.material.navigation.NavigationBarView;

public class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
	public final MainActivity activity;

	public NavItemSelectedListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem item) {
		Menu menu = activity.mBinding.nav.getMenu();
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i) == item) {
				activity.mBinding.pager.setCurrentItem(i);
			}
		}
		return true;
	}
}
