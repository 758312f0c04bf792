/*
 * Rounds the corners of images loaded through Glide. transform draws the source bitmap through a
 * clamped shader into a rounded rectangle on a pooled ARGB_8888 bitmap of the same size, and
 * nothing is drawn outside that rectangle. equals, hashCode and updateDiskCacheKey all depend on
 * radius and margin. Two instances with the same values therefore count as the same transformation
 * for Glide's caching, and different values give different keys.
 */
package com.alnolio.pitaya.app.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds all four corners of the image with the given radius, inset by
 * margin pixels on every side (the inset stays transparent).
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "com.alnolio.pitaya.app.widget.RoundedCornersTransformation";

    private final int mRadius;
    private final int mMargin;

    public RoundedCornersTransformation(int radius, int margin) {
        mRadius = radius;
        mMargin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size, not outWidth and outHeight; alpha is switched on so
        // the area outside the rounded shape can be transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // With margin 10 on a 200x100 source, the shape spans (10,10) to (190,90), and the shader
        // paints the source pixels at those same coordinates.
        RectF rect = new RectF(mMargin, mMargin, width - mMargin, height - mMargin);
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        // Detaches the result from the canvas before it is handed back to Glide.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).mRadius == mRadius
                && ((RoundedCornersTransformation) o).mMargin == mMargin;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, because equal radius and margin give equal hashes; for example,
        // radius 8 and margin 2 add 8000 + 20 to the ID's hash.
        return ID.hashCode() + mRadius * 1000 + mMargin * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Gives key text ending in "(radius=8,margin=2)" for those values; the text changes
        // whenever either value does, so results cached under other settings are not reused.
        messageDigest.update((ID + "(radius=" + mRadius + ",margin=" + mMargin + ")").getBytes(Charset.forName("UTF-8")));
    }
}
