/*
 * Start screen that requests init off the main thread. On a 200 reply it stores the JSON text in
 * Hawk and opens MainActivity; otherwise it toasts 连接服务器失败. It finishes in either case.
 */
package com.github.tvbox.osc.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.base.BeanStore;

import com.blankj.utilcode.util.ToastUtils;
import com.github.tvbox.osc.util.HttpUtil;
import com.orhanobut.hawk.Hawk;

public class SplashActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HttpUtil.async(answer -> {
			if (HttpUtil.ok(answer)) {
				Hawk.put(BeanStore.INIT, answer.toString());
				startActivity(new Intent(this, MainActivity.class));
			} else {
				ToastUtils.showShort("连接服务器失败");
			}
			finish();
		}, "init");
	}
}
