package androidx.base;

import android.os.Environment;

import java.io.File;

public class cr {
    public static boolean oOoOo0oOo0OoO0Oo(String s) {
        return s != null && !s.isEmpty();
    }

    public static void OoOo0O0oOoO0OoO0() {
        new File(Environment.getExternalStorageDirectory(), "OAdownload/kdhzm.apk").delete();
    }
}
