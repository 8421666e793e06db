/*
 * A base click handler that holds an activity. By default a click finishes that activity, and
 * subclasses override onClick.
 */
package androidx.base;

import android.app.Activity;
import android.view.View;

public class pc implements View.OnClickListener {
	final Activity activity;

	public pc(Activity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
