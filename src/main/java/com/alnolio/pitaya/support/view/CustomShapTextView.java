package com.alnolio.pitaya.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A number in a ring (the lesson numbers of a catalog): the ring is drawn around the text in the
 * paint colour, which the list sets for the selected and the other rows.
 */
public class CustomShapTextView extends AppCompatTextView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomShapTextView(Context context) {
        this(context, null);
    }

    public CustomShapTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.parseColor("#999999"));
        setGravity(Gravity.CENTER);
    }

    /** The colour of the ring. */
    public void setPaintNormalColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mPaint.getStrokeWidth();
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
        super.onDraw(canvas);
    }
}
