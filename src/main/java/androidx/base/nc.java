/*
 * Passes the activity to qc and sets the inherited target field to PassActivity.
 */
package androidx.base;

import android.app.Activity;

import com.github.tvbox.osc.ui.activity.PassActivity;

public class nc extends qc {
	public nc(Activity activity) {
		super(activity);
		target = PassActivity.class;
	}
}
