/*
 * A subclass of pc that adds nothing, so a click finishes its activity.
 */
package androidx.base;

import android.app.Activity;

public class mb extends pc {
	public mb(Activity activity) {
		super(activity);
	}
}
