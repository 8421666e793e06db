/*
 * The pay button handler shows a prompt toast when no plan is chosen. Otherwise it posts an order
 * with the plan id and pay type, stores the returned order id as pendingPayment and opens the
 * returned url with ACTION_VIEW. If the call fails, it toasts the server message.
 */
package androidx.base;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.github.tvbox.osc.ui.activity.PayActivity;
import com.github.tvbox.osc.util.HttpUtil;

public class ob extends pc {
	public ob(PayActivity activity) {
		super(activity);
	}

	public void onClick(View v) {
		var p = (PayActivity) activity;
		if (p.goodsBean == null) {
			ToastUtils.showShort("请选择套餐");
			return;
		}
		HttpUtil.async(answer -> {
			if (HttpUtil.ok(answer)) {
				var order = answer.getAsJsonObject("msg");
				p.pendingPayment = order.get("id").getAsString();
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(order.get("url").getAsString())));
			} else {
				ToastUtils.showShort(HttpUtil.message(answer));
			}
		}, "order", "goods", p.goodsBean.id, "payType", p.payType);
	}
}
