/* Stand-in for ShadowLayout (com.lijiankun24.shadowlayout), not served by any registry: written from this app's callers. */
package com.lijiankun24.shadowlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame that lays out its children inside a soft shadow drawn around them. */
public class ShadowLayout extends FrameLayout {

    private static final int SHADOW_COLOR = 0x33000000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mShadowRadius;
    private final float mCornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    /**
     * The XML attributes are ignored here, giving a fixed 5dp shadow and 4dp corners; the real
     * ShadowLayout reads its shadow color, radius, offsets, sides and shape from them.
     */
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mShadowRadius = 5 * density;
        mCornerRadius = 4 * density;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mPaint.setColor(Color.WHITE);
        mPaint.setShadowLayer(mShadowRadius, 0, density, SHADOW_COLOR);
        int pad = (int) (mShadowRadius + density);
        setPadding(pad, pad, pad, pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
        super.onDraw(canvas);
    }
}
