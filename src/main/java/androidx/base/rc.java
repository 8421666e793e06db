/*
 * Logout click handler that deletes the stored USER entry from Hawk, toasts 已退出登录 and finishes the
 * activity.
 */
package androidx.base;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.hawk.Hawk;

public class rc extends pc {
	public rc(Activity activity) {
		super(activity);
	}

	public void onClick(View v) {
		Hawk.delete(BeanStore.USER);
		ToastUtils.showShort("已退出登录");
		activity.finish();
	}
}
