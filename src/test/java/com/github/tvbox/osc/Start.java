/*
 * Boots the app against the local server and waits for the first home category to load. It then
 * prints every shown TextView's text and saves the window as target/screen.png.
 */
package com.github.tvbox.osc;

import android.graphics.*;
import android.view.*;
import android.widget.TextView;

import androidx.base.CategoryFragment;

import com.github.tvbox.osc.stubs.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		StubServer.start();
		var activity = AppTest.startApp();
		AppTest.until(() -> ((CategoryFragment) AppTest.home(activity).pages.get(0)).adapter.getItemCount() > 0);
		var root = activity.getWindow().getDecorView();
		print(root);
		// A zero-sized decor view would make createBitmap throw, so layout must already have run.
		var bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
	}

	static void print(View view) {
		if (view instanceof TextView text && view.isShown()) {
			System.out.println(text.getText());
		}
		// Recurses into every ViewGroup child; isShown already skips text that sits under hidden
		// ancestors.
		for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
			print(group.getChildAt(i));
		}
	}
}
