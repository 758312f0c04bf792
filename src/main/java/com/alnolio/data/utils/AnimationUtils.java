/*
 * Builds one looping ObjectAnimator that drives a view's scale X, scale Y and rotation from
 * keyframes on a shared 0-to-1 timeline. The two scale holders share their keyframes, so the view
 * keeps its proportions while the rotation swings on tenths of the cycle. The animator repeats
 * without end, so the caller has to cancel or end it.
 */
package com.alnolio.data.utils;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Property animations.
 */
public class AnimationUtils {
    private AnimationUtils() {
    }

    /**
     * A repeating "shake": the view shrinks to scaleSmall, grows to scaleLarge while rocking by
     * +-shakeDegrees, and settles back, once per duration ms. The caller starts and ends it.
     */
    public static ObjectAnimator getShakeByPropertyAnim(View view, float scaleSmall, float scaleLarge,
                                                        float shakeDegrees, long duration) {
        // Keyframe fractions are shares of the duration: with 1000 ms the view is at scaleSmall at
        // 250 ms, reaches scaleLarge at 500 ms, holds it until 750 ms and is back at 1.0 at 1000
        // ms.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge),
                Keyframe.ofFloat(1.0f, 1.0f));
        // These must match the scale X keyframes; different values would stretch the view.
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge),
                Keyframe.ofFloat(1.0f, 1.0f));
        // The rotation starts and ends at 0 degrees, so it does not jump when the cycle restarts.
        PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -shakeDegrees),
                Keyframe.ofFloat(0.2f, shakeDegrees),
                Keyframe.ofFloat(0.3f, -shakeDegrees),
                Keyframe.ofFloat(0.4f, shakeDegrees),
                Keyframe.ofFloat(0.5f, -shakeDegrees),
                Keyframe.ofFloat(0.6f, shakeDegrees),
                Keyframe.ofFloat(0.7f, -shakeDegrees),
                Keyframe.ofFloat(0.8f, shakeDegrees),
                Keyframe.ofFloat(0.9f, -shakeDegrees),
                Keyframe.ofFloat(1.0f, 0f));
        // One animator with all three holders keeps them on the same clock.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotate);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }
}
