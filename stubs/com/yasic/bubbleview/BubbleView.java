/* Stand-in for BubbleView (com.yasic.bubbleview), not served by any registry: written from this app's callers. */
package com.yasic.bubbleview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Floats bubbles up the view: each startAnimation sends one of the drawables from near the
 * bottom centre to the top along a random curve, growing at first and fading out.
 */
public class BubbleView extends View {

    private static final long DURATION_MS = 3000;

    private final List<Drawable> mDrawables = new ArrayList<>();
    private final List<Bubble> mBubbles = new ArrayList<>();
    private final Random mRandom = new Random();
    private int mBottomPadding;
    private int mOriginsOffset;

    public BubbleView(Context context) {
        super(context);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableList(List<Drawable> drawables) {
        mDrawables.clear();
        if (drawables != null) {
            mDrawables.addAll(drawables);
        }
    }

    /** Distance of the starting point above the bottom edge. */
    public void setBottomPadding(int bottomPadding) {
        mBottomPadding = bottomPadding;
    }

    /** Horizontal offset of the starting point from the centre. */
    public void setOriginsOffset(int originsOffset) {
        mOriginsOffset = originsOffset;
    }

    /** Sends one bubble up a view of the given size. */
    public void startAnimation(int width, int height) {
        // Callers tick from a timer thread: the bubble starts on the view's own thread.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            post(() -> startAnimation(width, height));
            return;
        }
        if (mDrawables.isEmpty() || width <= 0 || height <= 0) {
            return;
        }
        final Bubble bubble = new Bubble();
        bubble.drawable = mDrawables.get(mRandom.nextInt(mDrawables.size()));
        bubble.p0 = new PointF(width / 2f + mOriginsOffset, height - mBottomPadding);
        bubble.p1 = new PointF(mRandom.nextFloat() * width, height * (0.5f + mRandom.nextFloat() * 0.4f));
        bubble.p2 = new PointF(mRandom.nextFloat() * width, height * mRandom.nextFloat() * 0.5f);
        bubble.p3 = new PointF(mRandom.nextFloat() * width, 0);
        mBubbles.add(bubble);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator(0.8f));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                bubble.t = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mBubbles.remove(bubble);
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Bubble bubble : mBubbles) {
            float t = bubble.t;
            float u = 1 - t;
            float x = u * u * u * bubble.p0.x + 3 * u * u * t * bubble.p1.x
                    + 3 * u * t * t * bubble.p2.x + t * t * t * bubble.p3.x;
            float y = u * u * u * bubble.p0.y + 3 * u * u * t * bubble.p1.y
                    + 3 * u * t * t * bubble.p2.y + t * t * t * bubble.p3.y;
            float scale = t < 0.1f ? 0.4f + 6f * t : 1f;
            int halfW = (int) (bubble.drawable.getIntrinsicWidth() * scale / 2);
            int halfH = (int) (bubble.drawable.getIntrinsicHeight() * scale / 2);
            bubble.drawable.setBounds((int) x - halfW, (int) y - halfH, (int) x + halfW, (int) y + halfH);
            bubble.drawable.setAlpha((int) (255 * (t < 0.5f ? 1f : (1 - t) * 2)));
            bubble.drawable.draw(canvas);
        }
    }

    private static class Bubble {
        Drawable drawable;
        PointF p0;
        PointF p1;
        PointF p2;
        PointF p3;
        float t;
    }
}
