/*
 * A dialog button handler that stores its url as the main activity's updateUrl and then calls
 * MainActivity.downloadApk for that activity.
 */
package androidx.base;

import android.content.DialogInterface;

import com.github.tvbox.osc.ui.activity.MainActivity;

public class ef implements DialogInterface.OnClickListener {
	public final MainActivity activity;
	public final String url;

	public ef(MainActivity activity, int kind, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.updateUrl = url;
		MainActivity.downloadApk(activity);
	}
}
