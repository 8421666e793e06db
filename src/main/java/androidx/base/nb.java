/*
 * Checks an order's payment status with a blocking call on the running thread. It toasts paid or
 * unpaid from the boolean msg field, or the server message when the call fails.
 */
package androidx.base;

import com.blankj.utilcode.util.ToastUtils;
import com.github.tvbox.osc.ui.activity.PayActivity;
import com.github.tvbox.osc.util.HttpUtil;

public class nb implements Runnable {
	final String order;

	public nb(PayActivity activity, String order) {
		this.order = order;
	}

	public void run() {
		var answer = HttpUtil.call("order?id=" + order);
		ToastUtils.showShort(!HttpUtil.ok(answer) ? HttpUtil.message(answer)
				: answer.get("msg").getAsBoolean() ? "已支付" : "未支付");
	}
}
