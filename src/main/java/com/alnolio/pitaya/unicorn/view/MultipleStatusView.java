/*
 * Switches a container between its own content children and three state views (loading, empty tip
 * and error tip), each built on first use and then reused. Every public show method ends in
 * show(View), which walks all children, leaves only the chosen state view visible and hides the
 * content, recording in a shared list the children it hid. showContent passes null, which hides
 * every state view and restores exactly the recorded children. The retry listener is looked up
 * when the error view is tapped, so it can be set before or after the error state is shown.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list page's states over its content (the children from the layout): loading, empty (with a
 * tip), error (a tap retries) or the content itself.
 */
public class MultipleStatusView extends RelativeLayout {

    /**
     * Tip used when showEmpty() is called without text.
     */
    private static final String DEFAULT_EMPTY_TIPS = "暂无数据";

    private View mLoadingView;
    private TextView mEmptyView;
    private TextView mErrorView;
    private View.OnClickListener mOnRetryClickListener;
    /**
     * Content children that show() turned from VISIBLE to GONE, made visible and cleared again by
     * showContent(); a child that was already hidden before a state was shown never enters this
     * list, so it stays hidden afterwards.
     */
    private final List<View> mHiddenContent = new ArrayList<>();

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRetryClickListener(View.OnClickListener onRetryClickListener) {
        mOnRetryClickListener = onRetryClickListener;
    }

    public void showLoading() {
        // Built only once: a spinner centred in a frame that fills this layout.
        if (mLoadingView == null) {
            FrameLayout frame = new FrameLayout(getContext());
            frame.addView(new ProgressBar(getContext()),
                    new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            mLoadingView = addStatusView(frame);
        }
        show(mLoadingView);
    }

    public void showEmpty() {
        showEmpty(DEFAULT_EMPTY_TIPS);
    }

    public void showEmpty(String tips) {
        // Created once; later calls only replace the text before showing it.
        if (mEmptyView == null) {
            mEmptyView = tipView();
            addStatusView(mEmptyView);
        }
        mEmptyView.setText(tips);
        show(mEmptyView);
    }

    public void showError() {
        showError(false);
    }

    /**
     * The error state; noNetwork picks the network tip. A tap retries either way.
     */
    public void showError(boolean noNetwork) {
        // The error view and its tap handler are made once; the handler reads
        // mOnRetryClickListener at tap time and does nothing while it is null.
        if (mErrorView == null) {
            mErrorView = tipView();
            mErrorView.setOnClickListener(v -> {
                if (mOnRetryClickListener != null) {
                    mOnRetryClickListener.onClick(v);
                }
            });
            addStatusView(mErrorView);
        }
        // Only the text differs between the two error kinds; the same view and handler serve both.
        mErrorView.setText(noNetwork ? "网络异常，点击重试" : "加载失败，点击重试");
        show(mErrorView);
    }

    public void showContent() {
        show(null);
    }

    private TextView tipView() {
        TextView tv = new TextView(getContext());
        tv.setTextColor(Color.GRAY);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private View addStatusView(View view) {
        // Added after the existing children and filling the layout, so the state view is drawn
        // above the content.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private boolean isStatusView(View view) {
        // Reference comparison against the state views; ones not yet built are null and match no
        // child.
        return view == mLoadingView || view == mEmptyView || view == mErrorView;
    }

    /**
     * Shows only the given state, hiding the content; null shows the content again.
     */
    private void show(View statusView) {
        // For example, with content child A visible and B already GONE, show(loading) hides A and
        // records only A; a later show(empty) finds A already GONE and does not record it twice;
        // showContent() then makes A visible and leaves B GONE.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isStatusView(child)) {
                child.setVisibility(child == statusView ? VISIBLE : GONE);
            } else if (statusView != null && child.getVisibility() == VISIBLE) {
                child.setVisibility(GONE);
                mHiddenContent.add(child);
            }
        }
        if (statusView == null) {
            for (View child : mHiddenContent) {
                child.setVisibility(VISIBLE);
            }
            mHiddenContent.clear();
        }
    }
}
