package com.alnolio.data.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Shows a number by counting up to it from 0 over a second, with the decimals of the given text
 * ("123.45" runs with two decimals). Text that is not a number is shown as it is.
 */
public class NumberRunningTextView extends TextView {
    private static final long DURATION = 1000L;
    private ValueAnimator mAnimator;

    public NumberRunningTextView(Context context) {
        super(context);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContent(String content) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        BigDecimal target;
        try {
            target = new BigDecimal(content.trim());
        } catch (RuntimeException e) {
            setText(content);
            return;
        }
        final int scale = Math.max(0, target.scale());
        final String pattern = "%." + scale + "f";
        mAnimator = ValueAnimator.ofFloat(0f, target.floatValue());
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(animation ->
                setText(String.format(Locale.CHINA, pattern, (Float) animation.getAnimatedValue())));
        mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // The last frame shows the exact text, free of float rounding.
                setText(content.trim());
            }
        });
        mAnimator.start();
    }
}
