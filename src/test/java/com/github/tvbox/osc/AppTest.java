/*
 * Robolectric tests that drive the app against the local JSON server, which is restarted before
 * each test. until idles the main looper and polls a condition for up to ten seconds so background
 * HTTP callbacks can land. startApp runs the splash screen and hands its started intent to
 * MainActivity, and the other helpers wrap shared waits and intent lookups.
 */
package com.github.tvbox.osc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.base.*;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.github.tvbox.osc.stubs.*;
import com.github.tvbox.osc.ui.activity.*;
import com.nsysm.app.R;
import com.orhanobut.hawk.Hawk;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Before
	public void startServer() throws Exception {
		// Reloads data and password from stubs/server.json and rebinds port 9978.
		StubServer.start();
	}

	/**
	 * Loops until done holds; past the ten-second deadline, fail throws AssertionError, which ends
	 * the loop.
	 */
	public static void until(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10_000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			// Running posted main-thread tasks lets HttpUtil.async callbacks fire; yield gives
			// worker threads a turn.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.yield();
		}
	}

	static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		// Reads the standard toast layout's message view; gives null until some toast has been
		// shown.
		return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
	}

	static Intent nextStarted() {
		Intent[] next = new Intent[1];
		// The array cell carries the intent out of the lambda; getNextStartedActivity removes each
		// intent it returns.
		until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		return next[0];
	}

	public static MainActivity startApp() {
		// MainActivity is built from the intent the splash screen started, after the splash has
		// stored the init data in Hawk.
		Robolectric.buildActivity(SplashActivity.class).setup();
		return Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
	}

	public static HomeFragment home(MainActivity activity) {
		HomeFragment home = (HomeFragment) activity.fragments.get(0);
		until(() -> !home.pages.isEmpty());
		return home;
	}

	static View row(RecyclerView list, int position) {
		until(() -> list.findViewHolderForAdapterPosition(position) != null);
		return list.findViewHolderForAdapterPosition(position).itemView;
	}

	static <T extends Activity> T open(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	static String click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Returns the next started intent as text, or "null" if there is none, so callers can
		// check the target by substring.
		return "" + shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void homeFoldersAndSiteChooser() {
		var activity = startApp();
		var home = home(activity);
		var page = (CategoryFragment) home.pages.get(0);
		until(() -> page.adapter.getItemCount() == 3);
		var top = page.list;
		// Row 1 opens a folder whose single entry, 合集第一部, replaces the adapter's items.
		row(top, 1).performClick();
		until(() -> page.adapter.getItemCount() == 1);
		assertEquals("合集第一部", page.adapter.getItem(0).name);
		// Back leaves the folder in place: the same list view is kept and the three top items
		// return.
		activity.onBackPressed();
		assertSame(top, page.list);
		assertEquals(3, page.adapter.getItemCount());
		((FragmentHomeBinding) home.binding).source.performClick();
		// Row 1 of the site dialog is 会员站, which is saved as HOME_SITE and leaves one tab, titled
		// 会员电影.
		row(ShadowDialog.getLatestDialog().findViewById(R.id.list), 1).performClick();
		until(() -> home.pages.size() == 1);
		assertEquals("会员站", Hawk.get(HawkConfig.HOME_SITE));
		assertEquals("会员电影", ((FragmentHomeBinding) home.binding).tabs.getTabAt(0).getText());
	}

	@Test
	public void doubleBackExitsAndForgetsAVipSite() {
		// Turns System.exit into a SecurityException so the second back press can be observed
		// without stopping the JVM; every other permission check passes.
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
			Hawk.put(HawkConfig.HOME_SITE, site);
			Hawk.put("api_url", "http://127.0.0.1:9978/source");
			boolean vip = site.equals("会员站");
			// The VIP run goes through the splash screen; the free run opens MainActivity
			// directly, using the site and api_url just stored.
			var activity = vip ? startApp() : open(MainActivity.class);
			home(activity);
			activity.onBackPressed();
			assertEquals("再按一次退出程序", toast());
			assertThrows(SecurityException.class, activity::onBackPressed);
			// Exiting clears HOME_SITE and api_url to empty strings for the VIP site, while the
			// free site keeps both values.
			assertEquals(vip ? "" : site, Hawk.get(HawkConfig.HOME_SITE));
			assertEquals(vip ? "" : "http://127.0.0.1:9978/source", Hawk.get("api_url"));
		}
		System.setSecurityManager(null);
	}

	@Test
	public void navigationLiveAndMinePages() {
		var activity = startApp();
		// Bottom navigation and pager follow each other both ways: mine is page 2 and live is page
		// 1.
		activity.mBinding.nav.setSelectedItemId(R.id.navigation_mine);
		assertEquals(2, activity.mBinding.pager.getCurrentItem());
		activity.mBinding.pager.setCurrentItem(1);
		assertEquals(R.id.navigation_live, activity.mBinding.nav.getSelectedItemId());
		var live = (LiveFragment) activity.fragments.get(1);
		until(() -> live.channels.getCount() == 2);
		shadowOf(live.channels).performItemClick(1);
		assertEquals("http://127.0.0.1:9978/live2.m3u8", shadowOf(live.videoView).getVideoPath());
		((ViewGroup) live.channels.getParent()).getChildAt(1).performClick();
		// After the click on the view beside the channel list, one back press must leave the video
		// out of full screen with the channels visible, still on the live page.
		activity.onBackPressed();
		assertFalse(live.videoView.isFullScreen || live.channels.getVisibility() != View.VISIBLE);
		assertEquals(1, activity.mBinding.pager.getCurrentItem());
		for (int i = 0; i < 3; i++) {
			// The mine page's root is a ListView; each of rows 0 to 2 starts the activity class at
			// the same index of MineFragment.SCREENS.
			shadowOf((ListView) activity.fragments.get(2).getView()).performItemClick(i);
			assertEquals(MineFragment.SCREENS[i].getName(), nextStarted().getComponent().getClassName());
		}
	}

	@Test
	public void updateDownloadsAndInstallsOrSaysItFailed() throws Exception {
		startApp();
		var prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("修复播放问题\n优化首页", shadowOf(prompt).getMessage().toString());
		// Accepting starts an intent on kdhzm.apk in OAdownload on external storage, and the
		// file's content must equal the server's update.apk text.
		prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(nextStarted().getData().toString().endsWith("kdhzm.apk"));
		assertEquals(StubServer.data.get("update.apk").getAsString(), Files.readString(Environment.getExternalStorageDirectory().toPath().resolve("OAdownload/kdhzm.apk")));
		ShadowDialog.reset();
		// Version 1.9 must not prompt, as the null check on the second pass shows, while 2.0 must
		// show a prompt.
		for (String version : new String[]{"1.9", "2.0"}) {
			assertNull(ShadowDialog.getLatestDialog());
			Hawk.put(BeanStore.INIT, "{'msg':{'appBbMobile':'" + version + "','appNshowMobile':'a','appNurlMobile':'http://127.0.0.1:9978/none'}}");
			Robolectric.buildActivity(MainActivity.class).setup();
		}
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The 2.0 download URL, /none, has no server entry and gets a 404, so the app toasts 下载失败
		// and closes the dialog.
		until(() -> "下载失败".equals(toast()));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void foldersPlayAndDelete() throws Exception {
		var dir = RuntimeEnvironment.getApplication().getFilesDir();
		// Creates a/1.mp4, a/2.mp4 and b/3.mp4 in app storage and registers them as media rows.
		for (String name : "a/1.mp4 a/2.mp4 b/3.mp4".split(" ")) {
			new File(dir, name).getParentFile().mkdirs();
			new File(dir, name).createNewFile();
		}
		MediaStoreStub.register(dir);
		var folders = open(MovieFoldersActivity.class);
		assertEquals("[a (2), b (1)]", folders.folderAdapter.data.toString());
		row(folders.mBinding.list, 0).performClick();
		var open = shadowOf(folders).getNextStartedActivity();
		var list = Robolectric.buildActivity(VideoListActivity.class, open).setup().get();
		assertEquals("[1.mp4, 2.mp4]", list.adapter.data.toString());
		row(list.mBinding.list, 0).performClick();
		var play = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + " video/*", play.getAction() + " " + play.getType());
		// Long-pressing row 1 turns on edit mode; one back press must leave row 1 unchecked with
		// edit mode still on.
		row(list.mBinding.list, 1).performLongClick();
		list.onBackPressed();
		assertFalse(list.adapter.getItem(1).checked || !list.adapter.editMode);
		list.mBinding.selectAll.performClick();
		list.mBinding.delete.performClick();
		assertEquals(0, new File(dir, "a").list().length);
		assertFalse(list.adapter.editMode);
		// The list is expected to be empty only after the main looper clock advances one second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(0, list.adapter.getItemCount());
		list.onBackPressed();
		assertTrue(list.isFinishing());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void centerCrop() {
		// A 200x100 image center-cropped to 100x100 at scale 1 loses about 50 pixels on each side;
		// the blue pixel at x 148 is expected at x 99, a 49-pixel shift, on the bottom row.
		var in = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		in.setPixel(148, 99, Color.BLUE);
		assertEquals(Color.BLUE, new CenterCropTransformation().transform(new BitmapPoolAdapter(), in, 100, 100).getPixel(99, 99));
	}

	@Test
	public void gravityOffsets() {
		// v spans y 10 to 30 with top padding 4 and bottom padding 2, so TabIndicator reports a
		// child height of 20 - 6 = 14; a is 4 pixels tall.
		var v = new View(RuntimeEnvironment.getApplication());
		v.layout(0, 10, 9, 30);
		v.setPadding(0, 4, 0, 2);
		var owner = new TabIndicator();
		owner.useChildPadding = true;
		var r = new kotlin.jvm.internal.Ref.IntRef();
		var a = new View(v.getContext());
		a.layout(0, 3, 0, 7);
		for (int i = 0; i < 6; i++) {
			new GravityOffsetFunction(r, i % 3, owner).invoke(v, i < 3 ? null : a);
			assertEquals(new int[]{21, 10, 30, 15, 13, 17}[i], r.element);
		}
	}

	@Test
	public void stringArrayKey() {
		// Keys compare by array contents: equal contents give equal hash codes, a shorter array is
		// unequal, and toString lists the elements in brackets.
		StringArrayKey key = new StringArrayKey(new String[]{"a", "b"}), same = new StringArrayKey(new String[]{"a", "b"});
		assertEquals(key, same);
		assertEquals(key.hashCode(), same.hashCode());
		assertNotEquals(key, new StringArrayKey(new String[]{"a"}));
		assertEquals("[a, b]", key.toString());
	}

	@Test
	public void profile() {
		Hawk.put(BeanStore.USER, "{}");
		startApp();
		var activity = open(ZiliaoActivity.class);
		assertTrue(click(activity, R.id.tvChangeNickname).contains("Nicheng"));
		assertTrue(click(activity, R.id.findpass).contains("Pass"));
		click(activity, R.id.tvLogout);
		assertNull(BeanStore.readUser(""));
		assertTrue(activity.isFinishing());
		// Once logonWay 2 is in the served init data and startApp has stored it again, the
		// find-password entry is hidden.
		StubServer.data.getAsJsonObject("init").getAsJsonObject("msg").addProperty("logonWay", "2");
		startApp();
		assertFalse(open(ZiliaoActivity.class).findViewById(R.id.findpass).isShown());
	}

	@Test
	public void nickname() {
		var activity = open(NichengActivity.class);
		activity.nicknameView.setText("小明");
		click(activity, R.id.niFinish);
		until(activity::isFinishing);
		assertEquals("小明", StubServer.nickname);
	}

	@Test
	public void password() {
		// A new/confirm mismatch toasts 两次密码不一致 and old password 0 gets 原密码错误; 123456, the
		// password in server.json, succeeds and the server stores 1.
		var activity = open(PassActivity.class);
		activity.oldPasswordView.setText("0");
		activity.newPasswordView.setText("1");
		click(activity, R.id.tvFinish);
		until(() -> "两次密码不一致".equals(toast()));
		activity.confirmPasswordView.setText("1");
		click(activity, R.id.tvFinish);
		until(() -> "原密码错误".equals(toast()));
		activity.oldPasswordView.setText("123456");
		click(activity, R.id.tvFinish);
		until(activity::isFinishing);
		assertEquals("1", StubServer.password);
	}

	@Test
	public void orderAndPaidState() {
		var controller = Robolectric.buildActivity(PayActivity.class).setup();
		var activity = controller.get();
		var pay = activity.findViewById(R.id.tvMoney);
		pay.performClick();
		until(() -> "请选择套餐".equals(toast()));
		until(() -> activity.vipList.getChildCount() == 2);
		activity.vipList.getChildAt(1).performClick();
		// Each pass creates an order and opens its pay URL. On resume, the app queries the order
		// and toasts 未支付, or 已支付 once markPaid has flagged that order id.
		for (String state : new String[] {"未支付", "已支付"}) {
			pay.performClick();
			until(() -> activity.pendingPayment != null);
			assertEquals("http://127.0.0.1:9978/pay?goods=g2", shadowOf(activity).getNextStartedActivity().getDataString());
			if (state.equals("已支付")) {
				StubServer.markPaid(Integer.parseInt(activity.pendingPayment));
			}
			controller.pause().resume();
			until(() -> state.equals(toast()));
		}
	}
}
