package com.alnolio.data.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps around grid items: horizontalSpace between columns and verticalSpace between rows
 * (each item takes half of each gap on its sides).
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontalSpace;
    private final int mVerticalSpace;

    public SpacesItemDecoration(int horizontalSpace, int verticalSpace) {
        mHorizontalSpace = horizontalSpace;
        mVerticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = mHorizontalSpace / 2;
        outRect.right = mHorizontalSpace - mHorizontalSpace / 2;
        outRect.top = mVerticalSpace / 2;
        outRect.bottom = mVerticalSpace - mVerticalSpace / 2;
    }
}
