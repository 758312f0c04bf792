package com.alnolio.pitaya.support.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Shows an amount by counting up to it from 0 in about a second, with two decimals
 * ("0.00" ... "128.50"). Text that is not a number is shown as it is.
 */
public class NumberRunningTextView extends AppCompatTextView {
    private static final long DURATION = 1000;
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

    public void setContent(String value) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        final BigDecimal target;
        try {
            target = new BigDecimal(value.trim());
        } catch (RuntimeException e) {
            setText(value);
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            BigDecimal shown = fraction >= 1f ? target : target.multiply(BigDecimal.valueOf(fraction));
            setText(String.format(Locale.getDefault(), "%.2f", shown.doubleValue()));
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
