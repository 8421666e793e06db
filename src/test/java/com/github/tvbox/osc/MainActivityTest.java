package com.github.tvbox.osc;

import static org.junit.Assert.assertEquals;

import com.github.tvbox.osc.ui.activity.MainActivity;
import com.nsysm.app.R;

import org.junit.Test;

public class MainActivityTest extends TestBase {
    @Test
    public void pagerFollowsBottomNavigationAndBack() {
        MainActivity activity = startApp();
        assertEquals(3, activity.fragments.size());
        activity.mBinding.oOo0oOo0Oo0oO0Oo.setSelectedItemId(R.id.navigation_mine);
        assertEquals(2, activity.mBinding.oOoOoOo0oOo0o0oO.getCurrentItem());
        activity.mBinding.oOoOoOo0oOo0o0oO.setCurrentItem(1);
        assertEquals(R.id.navigation_live, activity.mBinding.oOo0oOo0Oo0oO0Oo.getSelectedItemId());
    }
}
