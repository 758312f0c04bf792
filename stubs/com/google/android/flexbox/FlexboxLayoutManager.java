/* Stand-in for flexbox-layout 1.x (com.google.android.flexbox), served only for AndroidX: written from this app's callers. */
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the items out in rows from the left: an item that does not fit in the rest of the row
 * starts a new row (when the wrap mode is WRAP). With AlignItems.STRETCH every item is made as
 * tall as the tallest item of its row. Scrolls vertically. All items stay attached, which suits the
 * short tag lists it is used for.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int mFlexDirection;
    private int mFlexWrap;
    private int mJustifyContent;
    private int mAlignItems;
    private int mScrollOffset;
    private int mContentHeight;

    public FlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
        mFlexDirection = flexDirection;
        mFlexWrap = flexWrap;
    }

    public void setJustifyContent(int justifyContent) {
        if (mJustifyContent != justifyContent) {
            mJustifyContent = justifyContent;
            requestLayout();
        }
    }

    public void setAlignItems(int alignItems) {
        if (mAlignItems != alignItems) {
            mAlignItems = alignItems;
            requestLayout();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    private int outerWidth(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            mScrollOffset = 0;
            mContentHeight = 0;
            return;
        }
        int right = getWidth() - getPaddingRight();
        List<View> views = new ArrayList<>();
        List<Integer> lineOf = new ArrayList<>();
        List<Integer> lineHeights = new ArrayList<>();
        int x = getPaddingLeft();
        int line = 0;
        int lineHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = outerWidth(child);
            if (mFlexWrap == FlexWrap.WRAP && x > getPaddingLeft() && x + w > right) {
                lineHeights.add(lineHeight);
                line++;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            views.add(child);
            lineOf.add(line);
            lineHeight = Math.max(lineHeight, outerHeight(child));
            x += w;
        }
        lineHeights.add(lineHeight);

        int[] lineTops = new int[lineHeights.size()];
        int top = getPaddingTop();
        for (int l = 0; l < lineTops.length; l++) {
            lineTops[l] = top;
            top += lineHeights.get(l);
        }
        mContentHeight = top + getPaddingBottom();
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, mContentHeight - getHeight()));

        x = getPaddingLeft();
        int current = -1;
        for (int i = 0; i < views.size(); i++) {
            View child = views.get(i);
            int l = lineOf.get(i);
            if (l != current) {
                current = l;
                x = getPaddingLeft();
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mAlignItems == AlignItems.STRETCH) {
                int height = lineHeights.get(l) - lp.topMargin - lp.bottomMargin
                        - getTopDecorationHeight(child) - getBottomDecorationHeight(child);
                child.measure(View.MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(Math.max(0, height), View.MeasureSpec.EXACTLY));
            }
            int w = outerWidth(child);
            int childTop = lineTops[l] - mScrollOffset;
            layoutDecoratedWithMargins(child, x, childTop, x + w, childTop + outerHeight(child));
            x += w;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, mContentHeight - getHeight());
        int target = Math.max(0, Math.min(max, mScrollOffset + dy));
        int delta = target - mScrollOffset;
        mScrollOffset = target;
        offsetChildrenVertical(-delta);
        return delta;
    }
}
