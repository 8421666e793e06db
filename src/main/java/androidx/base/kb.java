/*
 * Fetches the goods list with a blocking HttpUtil.call on the thread that runs it. Then, on the
 * main thread, it either appends the parsed plans to the activity's list and installs a new plan
 * adapter that uses the activity as select listener, or toasts the server message.
 */
package androidx.base;

import com.blankj.utilcode.util.ToastUtils;
import com.github.tvbox.osc.bean.VipGoodsData;
import com.github.tvbox.osc.ui.activity.PayActivity;
import com.github.tvbox.osc.util.HttpUtil;
import com.google.gson.Gson;

import java.util.Collections;

public class kb implements Runnable {
	final PayActivity activity;

	public kb(PayActivity activity) {
		this.activity = activity;
	}

	public void run() {
		var answer = HttpUtil.call("goods");
		HttpUtil.MAIN.post(() -> {
			if (HttpUtil.ok(answer)) {
				Collections.addAll(activity.vipGoodsList, new Gson().fromJson(answer.get("msg"), VipGoodsData[].class));
				activity.vipList.setAdapter(activity.vipAdapter = new ig(activity.vipGoodsList, activity));
			} else {
				ToastUtils.showShort(HttpUtil.message(answer));
			}
		});
	}
}
