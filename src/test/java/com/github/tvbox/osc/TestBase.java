package com.github.tvbox.osc;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.*;

import com.github.tvbox.osc.stubs.StubServer;
import com.github.tvbox.osc.ui.activity.*;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public abstract class TestBase {
	@Before
	public void startServer() throws Exception {
		StubServer.start();
	}

	public static void until(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10_000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.yield();
		}
	}

	public static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
	}

	public static Intent nextStarted() {
		Intent[] next = new Intent[1];
		until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		return next[0];
	}

	public static MainActivity startApp() {
		Robolectric.buildActivity(SplashActivity.class).setup();
		return Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
	}
}
