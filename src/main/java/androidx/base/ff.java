/*
 * A dialog button handler that only dismisses the dialog whose button was pressed.
 */
package androidx.base;

import android.content.DialogInterface;

import com.github.tvbox.osc.ui.activity.MainActivity;

public class ff implements DialogInterface.OnClickListener {
	public final MainActivity activity;

	public ff(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
