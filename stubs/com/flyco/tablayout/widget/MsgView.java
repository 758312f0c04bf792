/* Stand-in for FlycoTabLayout (com.flyco.tablayout), not served by any registry: written from this app's callers. */
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** A round badge: a count, or an empty dot, on a filled pill with an optional outline. */
public class MsgView extends TextView {

    private final GradientDrawable mBackground = new GradientDrawable();
    private int mBackgroundColor = 0xFFF43530;
    private int mStrokeColor;
    private int mStrokeWidth;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setIncludeFontPadding(false);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        applyBackground();
    }

    @Override
    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
        applyBackground();
    }

    public void setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
        mStrokeWidth = Math.max(1, (int) getResources().getDisplayMetrics().density);
        applyBackground();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mBackground.setCornerRadius(Math.min(w, h) / 2f);
    }

    private void applyBackground() {
        mBackground.setColor(mBackgroundColor);
        mBackground.setStroke(mStrokeWidth, mStrokeColor);
        mBackground.setCornerRadius(Math.min(getWidth(), getHeight()) / 2f);
        setBackground(mBackground);
    }
}
