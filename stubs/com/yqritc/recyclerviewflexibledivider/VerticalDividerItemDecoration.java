/* Stand-in for RecyclerView-FlexibleDivider (com.yqritc.recyclerviewflexibledivider), not served by any registry: written from this app's callers. */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A divider line right of each item of a horizontal list, inset by the top and bottom margins. */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {
    private final int mTopMargin;
    private final int mBottomMargin;

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
        mTopMargin = builder.mTopMargin;
        mBottomMargin = builder.mBottomMargin;
    }

    @Override
    protected Rect getDividerBound(RecyclerView parent, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int translationX = (int) child.getTranslationX();
        int top = child.getTop() + (int) child.getTranslationY() + mTopMargin;
        int bottom = child.getBottom() + (int) child.getTranslationY() - mBottomMargin;
        int right;
        if (mPositionInsideItem) {
            right = child.getRight() + translationX;
        } else {
            right = child.getRight() + params.rightMargin + translationX + mSize;
        }
        return new Rect(right - mSize, top, right, bottom);
    }

    @Override
    protected void setItemOffsets(Rect outRect) {
        outRect.set(0, 0, mSize, 0);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        private int mTopMargin;
        private int mBottomMargin;

        public Builder(Context context) {
            super(context);
        }

        public Builder marginResId(@DimenRes int topMarginId, @DimenRes int bottomMarginId) {
            mTopMargin = mResources.getDimensionPixelSize(topMarginId);
            mBottomMargin = mResources.getDimensionPixelSize(bottomMarginId);
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
