/*
 * Scales a bitmap uniformly until it covers the requested size, then centres it and crops the
 * overflow, drawing the result into a pooled bitmap of exactly outWidth by outHeight. Equality,
 * hash and the disk cache key treat every instance as the same transformation, so caches can reuse
 * a result made by any instance.
 */
package androidx.base;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CenterCropTransformation extends BitmapTransformation {
    /**
     * Fed to the disk cache key digest; the constant hashCode and the class-only equals match it,
     * so all instances produce the same key.
     */
    public static final byte[] ID_BYTES =
            "com.bumptech.glide.load.resource.bitmap.CenterCrop"
                    .getBytes(Key.CHARSET);

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropTransformation;
    }

    @Override
    public int hashCode() {
        return -599754482;
    }

    /**
     * 等比缩放到能铺满目标尺寸，再居中裁剪
     */
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                            int outWidth, int outHeight) {
        Paint paint = TransformationUtils.DEFAULT_PAINT;
        // A source that already has the target size is returned unchanged, and no pool bitmap is
        // taken.
        if (toTransform.getWidth() != outWidth || toTransform.getHeight() != outHeight) {
            Matrix matrix = new Matrix();
            // Cross-multiplying compares aspect ratios without dividing. For a 200x100 source into
            // 100x100, 20000 > 10000, so the source is relatively wider: the height is fitted
            // (scale 1.0) and dx = (100 - 200) * 0.5 = -50 moves the image left, cropping both
            // sides equally.
            int scaledWidth = toTransform.getWidth() * outHeight;
            int scaledHeight = toTransform.getHeight() * outWidth;
            float dx = 0.0F;
            float scale;
            float dy;
            if (scaledWidth > scaledHeight) {
                scale = (float) outHeight / toTransform.getHeight();
                dx = (outWidth - toTransform.getWidth() * scale) * 0.5F;
                dy = 0.0F;
            } else {
                scale = (float) outWidth / toTransform.getWidth();
                dy = (outHeight - toTransform.getHeight() * scale) * 0.5F;
            }
            matrix.setScale(scale, scale);
            // Each offset has 0.5 added and is then truncated to an int before the translation is
            // applied after the scale.
            matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
            // The target bitmap comes from the pool at the output size with the source's config,
            // and it takes the source's alpha flag so transparency is kept.
            Bitmap result = pool.get(outWidth, outHeight, TransformationUtils.getNonNullConfig(toTransform));
            result.setHasAlpha(toTransform.hasAlpha());
            TransformationUtils.applyMatrix(toTransform, result, matrix);
            toTransform = result;
        }
        return toTransform;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
