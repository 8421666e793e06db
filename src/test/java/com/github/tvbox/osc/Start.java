package com.github.tvbox.osc;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.base.io;
import androidx.base.mo;

import com.github.tvbox.osc.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start: `mvn -q test -Dtest=Start` launches the app, prints its texts and writes target/screen.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends TestBase {
    @Test
    public void start() throws Exception {
        MainActivity activity = startApp();
        mo home = (mo) activity.fragments.get(0);
        until(() -> !home.OoOoO0o0oO0O0O0O.isEmpty() && ((io) home.OoOoO0o0oO0O0O0O.get(0)).OoOo0oOoO0Oo0Oo0.getItemCount() > 0);
        View root = activity.getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
