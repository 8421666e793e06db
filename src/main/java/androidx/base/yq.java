/*
 * Dialog that shows message in one TextView padded 48 pixels on each side.
 */
package androidx.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class yq extends Dialog {
	public TextView messageView;
	public String message;

	public yq(Context context) {
		super(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		messageView = new TextView(getContext());
		messageView.setPadding(48, 48, 48, 48);
		// message is read only once, at creation, so set it before the first show; later changes
		// are not displayed.
		messageView.setText(message);
		setContentView(messageView);
	}
}
