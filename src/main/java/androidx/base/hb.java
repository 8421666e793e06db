/*
 * A password-change click handler built on eb. It checks that the old and new passwords are filled
 * in and that the new one matches its confirmation, showing a toast otherwise. It then posts the
 * old and new values through send.
 */
package androidx.base;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.github.tvbox.osc.ui.activity.PassActivity;

public class hb extends eb {
	public hb(PassActivity activity) {
		super(activity);
	}

	public void onClick(View v) {
		var p = (PassActivity) activity;
		var old = p.oldPasswordView.getText().toString();
		var pass = p.newPasswordView.getText().toString();
		if (old.isEmpty() || pass.isEmpty()) {
			ToastUtils.showShort("请输入密码");
		} else if (!pass.equals(p.confirmPasswordView.getText().toString())) {
			ToastUtils.showShort("两次密码不一致");
		} else {
			send("user/password", "old", old, "new", pass);
		}
	}
}
