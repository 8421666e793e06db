/*
 * A subclass of pc that adds nothing, so a click finishes its activity.
 */
package androidx.base;

import android.app.Activity;

public class ib extends pc {
	public ib(Activity activity) {
		super(activity);
	}
}
