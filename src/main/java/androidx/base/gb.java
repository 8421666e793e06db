/*
 * A subclass of pc that adds nothing, so a click finishes its activity.
 */
package androidx.base;

import android.app.Activity;

public class gb extends pc {
	public gb(Activity activity) {
		super(activity);
	}
}
