package com.github.tvbox.osc;

import android.graphics.*;
import android.os.Environment;
import android.view.*;
import android.widget.TextView;

import androidx.base.io;

import com.github.tvbox.osc.stubs.MediaStoreStub;
import com.github.tvbox.osc.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** `mvn -q test -Dtest=Start`: starts the app, prints its texts, writes target/screen.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends TestBase {
	@Test
	public void start() throws Exception {
		MediaStoreStub.register(Environment.getExternalStorageDirectory());
		MainActivity activity = startApp();
		until(() -> ((io) MainActivityTest.home(activity).OoOoO0o0oO0O0O0O.get(0)).OoOo0oOoO0Oo0Oo0.getItemCount() > 0);
		View root = activity.getWindow().getDecorView();
		print(root);
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
	}

	static void print(View view) {
		if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
