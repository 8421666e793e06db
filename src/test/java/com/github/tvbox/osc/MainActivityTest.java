package com.github.tvbox.osc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.base.*;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.stubs.StubServer;
import com.github.tvbox.osc.ui.activity.*;
import com.nsysm.app.R;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

import java.nio.file.Files;
import java.security.Permission;

public class MainActivityTest extends TestBase {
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
	public void homeFoldersAndSiteChooser() {
		MainActivity activity = startApp();
		mo home = home(activity);
		io page = (io) home.OoOoO0o0oO0O0O0O.get(0);
		until(() -> page.OoOo0oOoO0Oo0Oo0.getItemCount() == 3);
		RecyclerView top = page.OoOoOo0O0Oo0o0oO;
		tap(top, 1);
		until(() -> page.OoOo0oOoO0Oo0Oo0.getItemCount() == 1);
		assertEquals("合集第一部", page.OoOo0oOoO0Oo0Oo0.getItem(0).name);
		activity.onBackPressed();
		assertSame(top, page.OoOoOo0O0Oo0o0oO);
		assertEquals(3, page.OoOo0oOoO0Oo0Oo0.getItemCount());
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
		System.setSecurityManager(null);
	}

	@Test
	public void navigationLiveAndMinePages() {
		MainActivity activity = startApp();
		activity.mBinding.oOo0oOo0Oo0oO0Oo.setSelectedItemId(R.id.navigation_mine);
		assertEquals(2, activity.mBinding.oOoOoOo0oOo0o0oO.getCurrentItem());
		activity.mBinding.oOoOoOo0oOo0o0oO.setCurrentItem(1);
		assertEquals(R.id.navigation_live, activity.mBinding.oOo0oOo0Oo0oO0Oo.getSelectedItemId());
		xo live = (xo) activity.fragments.get(1);
		until(() -> live.channels.getCount() == 2);
		shadowOf(live.channels).performItemClick(1);
		assertEquals("http://127.0.0.1:9978/live2.m3u8", shadowOf(live.OoOoO0o0oO0O0O0O).getVideoPath());
		((ViewGroup) live.channels.getParent()).getChildAt(1).performClick();
		activity.onBackPressed();
		assertFalse(live.OoOoO0o0oO0O0O0O.OoOo0OoO0OoO0oO0 || live.channels.getVisibility() != 0);
		assertEquals(1, activity.mBinding.oOoOoOo0oOo0o0oO.getCurrentItem());
		for (int i = 0; i < 3; i++) {
			shadowOf((ListView) activity.fragments.get(2).getView()).performItemClick(i);
			assertEquals(lp.SCREENS[i].getName(), nextStarted().getComponent().getClassName());
		}
	}

	@Test
	public void updateDownloadsAndInstallsOrSaysItFailed() throws Exception {
		startApp();
		AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("修复播放问题\n优化首页", shadowOf(prompt).getMessage().toString());
		prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(nextStarted().getData().toString().endsWith("kdhzm.apk"));
		assertEquals(StubServer.data.get("update.apk").getAsString(), Files.readString(Environment.getExternalStorageDirectory().toPath().resolve("OAdownload/kdhzm.apk")));
		ShadowDialog.reset();
		for (String version : new String[]{"1.0.0", "2.0"}) {
			assertNull(ShadowDialog.getLatestDialog());
			Hawk.put(jr.INIT, "{'msg':{'appBbMobile':'" + version + "','appNshowMobile':'a','appNurlMobile':'http://127.0.0.1:9978/none'}}");
			Robolectric.buildActivity(MainActivity.class).setup();
		}
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		until(() -> "下载失败".equals(toast()));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
