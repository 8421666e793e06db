package com.github.tvbox.osc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.base.dr;
import androidx.base.io;
import androidx.base.mo;
import androidx.base.w5;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.ui.activity.MainActivity;
import com.nsysm.app.R;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

public class HomeTest extends TestBase {
    static mo home(MainActivity activity) {
        mo home = (mo) activity.fragments.get(0);
        until(() -> !home.OoOoO0o0oO0O0O0O.isEmpty());
        return home;
    }

    static void tap(RecyclerView list, int position) {
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void folderOpensAndBackReturns() {
        MainActivity activity = startApp();
        io page = (io) home(activity).OoOoO0o0oO0O0O0O.get(0);
        until(() -> page.OoOo0oOoO0Oo0Oo0.getItemCount() == 3);
        RecyclerView top = page.OoOoOo0O0Oo0o0oO;
        tap(top, 1);
        until(() -> page.OoOo0oOoO0Oo0Oo0.getItemCount() == 1);
        assertEquals("合集第一部", page.OoOo0oOoO0Oo0Oo0.getItem(0).name);
        activity.onBackPressed();
        assertSame(top, page.OoOoOo0O0Oo0o0oO);
        assertEquals(3, page.OoOo0oOoO0Oo0Oo0.getItemCount());
    }

    @Test
    public void siteChooserLoadsAndKeepsThePick() {
        mo home = home(startApp());
        ((w5) home.OoOoO0O0o0oOoO0O).source.performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.list), 1);
        until(() -> home.OoOoO0o0oO0O0O0O.size() == 1);
        assertEquals("会员站", Hawk.get(dr.oOoOoOo0oOo0o0oO));
        assertEquals("会员电影", ((w5) home.OoOoO0O0o0oOoO0O).OoOoOo0o0OoO0oOo.getTabAt(0).getText());
    }

    @Test
    public void doubleBackExitsAndForgetsAVipSite() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException();
            }
        });
        try {
            for (String site : new String[]{"免费站", "会员站"}) {
                Hawk.put(dr.oOoOoOo0oOo0o0oO, site);
                Hawk.put("api_url", "http://127.0.0.1:9978/source");
                MainActivity activity = startApp();
                home(activity);
                activity.onBackPressed();
                assertEquals("再按一次退出程序", toast());
                assertThrows(SecurityException.class, activity::onBackPressed);
                boolean vip = site.equals("会员站");
                assertEquals(vip ? "" : site, Hawk.get(dr.oOoOoOo0oOo0o0oO));
                assertEquals(vip ? "" : "http://127.0.0.1:9978/source", Hawk.get("api_url"));
            }
        } finally {
            System.setSecurityManager(null);
        }
    }
}
