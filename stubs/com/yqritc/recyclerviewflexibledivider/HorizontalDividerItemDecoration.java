/* Stand-in for RecyclerView-FlexibleDivider (com.yqritc.recyclerviewflexibledivider), not served by any registry: written from this app's callers. */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A divider line under each item of a vertical list, inset by the left and right margins. */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    private final int mLeftMargin;
    private final int mRightMargin;

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
        mLeftMargin = builder.mLeftMargin;
        mRightMargin = builder.mRightMargin;
    }

    @Override
    protected Rect getDividerBound(RecyclerView parent, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int translationY = (int) child.getTranslationY();
        int left = child.getLeft() + (int) child.getTranslationX() + mLeftMargin;
        int right = child.getRight() + (int) child.getTranslationX() - mRightMargin;
        int bottom;
        if (mPositionInsideItem) {
            bottom = child.getBottom() + translationY;
        } else {
            bottom = child.getBottom() + params.bottomMargin + translationY + mSize;
        }
        return new Rect(left, bottom - mSize, right, bottom);
    }

    @Override
    protected void setItemOffsets(Rect outRect) {
        outRect.set(0, 0, 0, mSize);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        private int mLeftMargin;
        private int mRightMargin;

        public Builder(Context context) {
            super(context);
        }

        /** The same margin on the left and on the right. */
        public Builder marginResId(@DimenRes int marginId) {
            mLeftMargin = mResources.getDimensionPixelSize(marginId);
            mRightMargin = mLeftMargin;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
