/*
 * On dialog cancel, marks the running ke0 download as canceled, so its copy loop stops at the next
 * chunk.
 */
package androidx.base;

import android.content.DialogInterface;

import com.github.tvbox.osc.ui.activity.MainActivity;

public class gf implements DialogInterface.OnCancelListener {
	public gf(MainActivity activity, yq dialog) {
	}

	@Override
	public void onCancel(DialogInterface dialogInterface) {
		ke0.current.canceled = true;
	}
}
