/*
 * Click handler that opens NichengActivity with a plain Intent, started from the activity field
 * inherited from pc.
 */
package androidx.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.github.tvbox.osc.ui.activity.NichengActivity;

public class qc extends pc {
	Class<?> target = NichengActivity.class;

	public qc(Activity activity) {
		super(activity);
	}

	public void onClick(View v) {
		activity.startActivity(new Intent(activity, target));
	}
}
