/*
 * A click handler that sends the nickname typed in NichengActivity and shows a prompt toast when
 * the field is empty. send posts form pairs to a path, toasts the server message and finishes the
 * activity on success; hb reuses it.
 */
package androidx.base;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.github.tvbox.osc.ui.activity.NichengActivity;
import com.github.tvbox.osc.util.HttpUtil;

public class eb extends pc {
	public eb(Activity activity) {
		super(activity);
	}

	public void onClick(View v) {
		var name = ((NichengActivity) activity).nicknameView.getText().toString();
		if (name.isEmpty()) {
			ToastUtils.showShort("请输入昵称");
		} else {
			send("user/nickname", "nickname", name);
		}
	}

	void send(String path, String... form) {
		HttpUtil.async(answer -> {
			ToastUtils.showShort(HttpUtil.message(answer));
			if (HttpUtil.ok(answer)) {
				activity.finish();
			}
		}, path, form);
	}
}
