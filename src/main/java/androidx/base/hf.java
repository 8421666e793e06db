/*
 * A download callback for ke0 that writes to dir/name and shows each percent in the dialog's
 * message view. When the download ends it dismisses the dialog and either starts installing the
 * file or shows a failure toast. ke0 calls file on its worker thread and posts the other callbacks
 * to the main handler.
 */
package androidx.base;

import com.blankj.utilcode.util.*;
import com.github.tvbox.osc.ui.activity.MainActivity;

import java.io.File;

public class hf implements ke0.Callback {
	public final String dir;
	public final String name;
	public final yq dialog;

	public hf(MainActivity activity, String dir, String name, yq dialog, String apkPath) {
		this.dir = dir;
		this.name = name;
		this.dialog = dialog;
	}

	@Override
	public File file() {
		return new File(dir, name);
	}

	@Override
	public void progress(int percent) {
		dialog.messageView.setText("正在下载 " + percent + "%");
	}

	@Override
	public void success(File file) {
		dialog.dismiss();
		AppUtils.installApp(file);
	}

	@Override
	public void error(Exception e) {
		dialog.dismiss();
		ToastUtils.showShort("下载失败");
	}
}
