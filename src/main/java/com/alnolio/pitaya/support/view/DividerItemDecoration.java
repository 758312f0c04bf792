/*
 * Both getItemOffsets and onDraw ask hasDivider whether a row gets a divider and size for how
 * thick it is, so the reserved gap and the drawn drawable always agree. The gap is reserved below
 * a row (vertical) or to its right (horizontal), and onDraw paints the drawable into that gap for
 * each child currently attached. A missing drawable reserves and draws nothing.
 */
package com.alnolio.pitaya.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a drawable between the rows of a list (orientation 1, vertical) or its columns (0,
 * horizontal), using the drawable's height (or width) as the gap. Without the footer divider the
 * last row gets none.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final Drawable mDivider;
    private final int mOrientation;
    /**
     * Starts true, so the last row keeps its divider until setFooterDivider(false) is called.
     */
    private boolean mFooterDivider = true;

    public DividerItemDecoration(Context context, int orientation, int drawableRes) {
        mOrientation = orientation;
        mDivider = ContextCompat.getDrawable(context, drawableRes);
    }

    /** Whether the last row has a divider under it too. */
    public void setFooterDivider(boolean footerDivider) {
        mFooterDivider = footerDivider;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        // A view with no adapter position, such as a row being removed, gets no divider.
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // With the footer divider off and 5 items, positions 0 to 3 get one and position 4 does
        // not.
        return mFooterDivider || position < count - 1;
    }

    private int size() {
        if (mDivider == null) {
            return 0;
        }
        // getIntrinsicHeight and getIntrinsicWidth return -1 for a drawable with no intrinsic
        // size, so this clamps the gap to 0 rather than a negative offset.
        return Math.max(0, mOrientation == VERTICAL ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == VERTICAL) {
                // Starts past the row's bottom margin, where the reserved gap lies, and adds the
                // translation so the line moves with a row during item animations.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size());
            } else {
                // The horizontal case mirrors this, using the right margin and the X translation.
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                mDivider.setBounds(left, parent.getPaddingTop(), left + size(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
