/*
 * The constructor reads android:src and android:text from the layout tag and builds the row in
 * code, child by child: icon, title, red point, a weighted spacer and the arrow. Only the red
 * point is kept in a field, since setShowRedPoint is the one change made after construction.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the "mine" page: an icon (android:src), a title (android:text), a red point that the
 * page shows for unread things, and an arrow on the right.
 */
public class MineItemView extends LinearLayout {
    private final View mRedPoint;

    public MineItemView(Context context) {
        this(context, null);
    }

    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(50));
        // Default side padding applies only when the layout sets none on either side, so padding
        // given in XML is kept.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(dp(15), 0, dp(15), 0);
        }
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        CharSequence title = null;
        Drawable icon = null;
        if (attrs != null) {
            // The TypedArray's indices follow this array: 0 is src, 1 is text.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
            icon = a.getDrawable(0);
            title = a.getText(1);
            // Recycled right after reading, as TypedArray requires.
            a.recycle();
        }

        ImageView iconView = new ImageView(context);
        iconView.setImageDrawable(icon);
        // With no src the icon takes no space and the title starts at the left padding.
        iconView.setVisibility(icon == null ? GONE : VISIBLE);
        LayoutParams iconLp = new LayoutParams(dp(22), dp(22));
        iconLp.rightMargin = dp(12);
        addView(iconView, iconLp);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mRedPoint = new View(context);
        GradientDrawable point = new GradientDrawable();
        point.setShape(GradientDrawable.OVAL);
        point.setColor(Color.parseColor("#FF3B30"));
        mRedPoint.setBackground(point);
        mRedPoint.setVisibility(GONE);
        LayoutParams pointLp = new LayoutParams(dp(7), dp(7));
        pointLp.leftMargin = dp(6);
        // With the row centred vertically, the bottom margin lifts the point toward the title's
        // top edge.
        pointLp.bottomMargin = dp(10);
        addView(mRedPoint, pointLp);

        // An empty spacer with weight 1 takes all free width, pushing the arrow to the right end.
        addView(new View(context), new LayoutParams(0, 1, 1f));

        ImageView arrow = new ImageView(context);
        arrow.setImageDrawable(arrow());
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** VISIBLE, GONE or INVISIBLE for the red point. */
    public void setShowRedPoint(int visibility) {
        mRedPoint.setVisibility(visibility);
    }

    /**
     * Draws a right-pointing chevron in an 8 by 14 unit box; PathShape scales it to the drawable's
     * bounds, whose intrinsic size is 8 by 14 dp.
     */
    private Drawable arrow() {
        Path path = new Path();
        path.moveTo(1, 1);
        path.lineTo(7, 7);
        path.lineTo(1, 13);
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 8, 14));
        drawable.setIntrinsicWidth(dp(8));
        drawable.setIntrinsicHeight(dp(14));
        Paint paint = drawable.getPaint();
        paint.setColor(Color.parseColor("#C3C3C3"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.5f);
        paint.setAntiAlias(true);
        return drawable;
    }

    /**
     * Rounds dp to whole pixels: dp(7) at density 1.5 gives 11.
     */
    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
