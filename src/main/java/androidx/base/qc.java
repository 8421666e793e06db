package androidx.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.github.tvbox.osc.ui.activity.NichengActivity;

public class qc extends pc {
	Class<?> c = NichengActivity.class;

	public qc(Activity a) {
		super(a);
	}

	public void onClick(View v) {
		a.startActivity(new Intent(a, c));
	}
}
