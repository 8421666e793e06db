package androidx.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class yq extends Dialog {
	public TextView OoOo0oO0o0o0oOo0;
	public String oOoOoO0oOoO0OoOo;

	public yq(Context context) {
		super(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OoOo0oO0o0o0oOo0 = new TextView(getContext());
		OoOo0oO0o0o0oOo0.setPadding(48, 48, 48, 48);
		OoOo0oO0o0o0oOo0.setText(oOoOoO0oOoO0OoOo);
		setContentView(OoOo0oO0o0o0oOo0);
	}
}
