package com.github.tvbox.osc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.github.tvbox.osc.stubs.StubServer;
import com.github.tvbox.osc.ui.activity.PayActivity;
import com.nsysm.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PayTest extends TestBase {
	@Test
	public void orderAndPaidState() {
		var controller = Robolectric.buildActivity(PayActivity.class).setup();
		var activity = controller.get();
		var pay = activity.findViewById(R.id.tvMoney);
		pay.performClick();
		until(() -> "请选择套餐".equals(toast()));
		until(() -> activity.vipList.getChildCount() == 2);
		activity.vipList.getChildAt(1).performClick();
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
