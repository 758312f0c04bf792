/*
 * Draws two sine waves across the view, both built in one reused Path and drawn with one Paint
 * whose colour is set per wave. A Runnable animates them by advancing a shared phase and reposting
 * itself about every 32 ms. Attaching, detaching and visibility changes decide whether that
 * Runnable is queued: it runs only while the view is attached and shown. Each update first removes
 * any pending copy, so at most one frame is queued at a time.
 */
package unicorn.wmzx.com.unicornlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The moving sound wave beside the record button: two sine waves drawn across the view,
 * drifting sideways while the view is shown.
 */
public class WaveView extends View {
    private static final long FRAME_DELAY = 32L;
    private static final float PHASE_STEP = 0.15f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float mPhase;

    /**
     * Each run adds 0.15 rad to the phase, asks for a redraw and reposts itself, so the loop
     * continues until removeCallbacks takes it off the queue.
     */
    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            mPhase += PHASE_STEP;
            invalidate();
            postDelayed(this, FRAME_DELAY);
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // The front wave's amplitude is 35% of the height around the midline, so it spans 15% to
        // 85% of the height; the fainter wave is smaller and drifts 1.5 times as fast, offset by 1
        // rad.
        drawWave(canvas, w, h, h * 0.35f, mPhase, Color.argb(230, 255, 165, 52));
        drawWave(canvas, w, h, h * 0.2f, mPhase * 1.5f + 1f, Color.argb(120, 255, 165, 52));
    }

    private void drawWave(Canvas canvas, int w, int h, float amplitude, float phase, int color) {
        mPath.reset();
        float mid = h / 2f;
        // k gives two full periods across the width: at x = w the sine argument has grown by 4π.
        double k = 2 * Math.PI * 2 / w;
        // Samples every 2 px; when w is odd the last point lands at w - 1.
        for (int x = 0; x <= w; x += 2) {
            float y = (float) (mid + amplitude * Math.sin(k * x + phase));
            if (x == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        mPaint.setColor(color);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFrame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        // Removing first means a visibility change while already animating does not queue a second
        // Runnable, which would double the drift speed.
        removeCallbacks(mFrame);
        if (isAttachedToWindow() && isShown()) {
            postDelayed(mFrame, FRAME_DELAY);
        }
    }
}
