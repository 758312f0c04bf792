/* Stand-in for QMUI Android 1.x (com.qmuiteam.qmui), served only as the AndroidX 2.x: written from this app's callers. */
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button with a pill-shaped outline in its text colour, unless the layout gives it a background.
 */
public class QMUIRoundButton extends Button {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private GradientDrawable mRoundBackground;

    public QMUIRoundButton(Context context) {
        this(context, null);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAllCaps(false);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "background") == null) {
            mRoundBackground = new GradientDrawable();
            mRoundBackground.setColor(Color.TRANSPARENT);
            int stroke = Math.max(1, (int) getResources().getDisplayMetrics().density);
            mRoundBackground.setStroke(stroke, getCurrentTextColor());
            setBackground(mRoundBackground);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mRoundBackground != null) {
            mRoundBackground.setCornerRadius(Math.min(w, h) / 2f);
        }
    }
}
