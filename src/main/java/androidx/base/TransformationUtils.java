/*
 * Provides a filtering, dithering paint, a bitmap config that falls back to ARGB_8888 when none is
 * reported, and drawing through a matrix onto another bitmap.
 */
package androidx.base;

import android.graphics.*;

class TransformationUtils {
	static final Paint DEFAULT_PAINT = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

	static Bitmap.Config getNonNullConfig(Bitmap bitmap) {
		return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
	}

	static void applyMatrix(Bitmap in, Bitmap out, Matrix matrix) {
		new Canvas(out).drawBitmap(in, matrix, DEFAULT_PAINT);
	}
}
