package com.github.tvbox.osc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.base.jr;

import com.github.tvbox.osc.stubs.StubServer;
import com.github.tvbox.osc.ui.activity.*;
import com.nsysm.app.R;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfileTest extends TestBase {
	static <T extends Activity> T open(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	static String click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return "" + shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void profile() {
		Hawk.put(jr.USER, "{}");
		startApp();
		var activity = open(ZiliaoActivity.class);
		assertTrue(click(activity, R.id.tvChangeNickname).contains("Nicheng"));
		assertTrue(click(activity, R.id.findpass).contains("Pass"));
		click(activity, R.id.tvLogout);
		assertNull(jr.oOoOoOo0oOo0o0oO(""));
		assertTrue(activity.isFinishing());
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
}
