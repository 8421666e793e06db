package androidx.base;

import android.app.Activity;
import android.view.View;

public class pc implements View.OnClickListener {
	final Activity a;

	public pc(Activity a) {
		this.a = a;
	}

	public void onClick(View v) {
		a.finish();
	}
}
