package androidx.base;

import android.graphics.*;

class TransformationUtils {
    static final Paint DEFAULT_PAINT = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

    static Bitmap.Config getNonNullConfig(Bitmap b) {
        return b.getConfig() != null ? b.getConfig() : Bitmap.Config.ARGB_8888;
    }

    static void applyMatrix(Bitmap in, Bitmap out, Matrix m) {
        new Canvas(out).drawBitmap(in, m, DEFAULT_PAINT);
    }
}
