package androidx.base;

import com.blankj.utilcode.util.ToastUtils;
import com.github.tvbox.osc.bean.VipGoodsData;
import com.github.tvbox.osc.ui.activity.PayActivity;
import com.github.tvbox.osc.util.HttpUtil;
import com.google.gson.Gson;

import java.util.Collections;

public class kb implements Runnable {
	final PayActivity a;

	public kb(PayActivity a) {
		this.a = a;
	}

	public void run() {
		var answer = HttpUtil.call("goods");
		HttpUtil.MAIN.post(() -> {
			if (HttpUtil.ok(answer)) {
				Collections.addAll(a.vipGoodsList, new Gson().fromJson(answer.get("msg"), VipGoodsData[].class));
				a.vipList.setAdapter(a.vipAdapter = new ig(a.vipGoodsList, a));
			} else {
				ToastUtils.showShort(HttpUtil.message(answer));
			}
		});
	}
}
