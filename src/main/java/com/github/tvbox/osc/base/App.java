/*
 * Application start-up that initialises Hawk storage and utilcode's Utils before any activity
 * runs.
 */
package com.github.tvbox.osc.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.orhanobut.hawk.Hawk;

public class App extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		Hawk.init(this).build();
		Utils.init(this);
	}
}
