package com.alnolio.pitaya.support.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps inside a grid of spanCount columns: horizontal gaps between the columns and vertical gaps
 * between the rows, none on the outer edges; cells keep equal widths.
 */
public class GridLayoutItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private int mHorizontal;
    private int mVertical;

    public GridLayoutItemDecoration(int spanCount) {
        mSpanCount = Math.max(1, spanCount);
    }

    /** The gap between columns and the gap between rows, in pixels. */
    public void setDivideParams(int horizontal, int vertical) {
        mHorizontal = horizontal;
        mVertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % mSpanCount;
        outRect.left = column * mHorizontal / mSpanCount;
        outRect.right = mHorizontal - (column + 1) * mHorizontal / mSpanCount;
        outRect.top = position >= mSpanCount ? mVertical : 0;
    }
}
