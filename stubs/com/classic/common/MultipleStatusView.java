/* Stand-in for MultipleStatusView (com.classic.common), not served by any registry: written from this app's callers. */
package com.classic.common;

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
 * Shows one of: its own children from the layout (content), a loading wheel, an empty text or an
 * error text. The status views are made in code; a click on the error view calls the retry
 * listener.
 */
public class MultipleStatusView extends RelativeLayout {
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private View.OnClickListener mOnRetryClickListener;
    private final List<View> mHiddenContent = new ArrayList<>();

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRetryClickListener(View.OnClickListener onRetryClickListener) {
        mOnRetryClickListener = onRetryClickListener;
    }

    public void showLoading() {
        if (mLoadingView == null) {
            FrameLayout frame = new FrameLayout(getContext());
            frame.addView(new ProgressBar(getContext()),
                    new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            mLoadingView = addStatusView(frame);
        }
        show(mLoadingView);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = addStatusView(text("暂无数据"));
        }
        show(mEmptyView);
    }

    public void showError() {
        if (mErrorView == null) {
            mErrorView = addStatusView(text("加载失败，点击重试"));
            mErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnRetryClickListener != null) {
                        mOnRetryClickListener.onClick(v);
                    }
                }
            });
        }
        show(mErrorView);
    }

    public void showContent() {
        show(null);
    }

    private TextView text(String s) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextColor(Color.GRAY);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private View addStatusView(View view) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private boolean isStatusView(View view) {
        return view == mLoadingView || view == mEmptyView || view == mErrorView;
    }

    /**
     * Shows only the given status view, hiding the content children that were shown; null hides
     * the status views and shows those content children again.
     */
    private void show(View statusView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isStatusView(child)) {
                child.setVisibility(child == statusView ? View.VISIBLE : View.GONE);
            } else if (statusView != null && child.getVisibility() == View.VISIBLE) {
                child.setVisibility(View.GONE);
                mHiddenContent.add(child);
            }
        }
        if (statusView == null) {
            for (View child : mHiddenContent) {
                child.setVisibility(View.VISIBLE);
            }
            mHiddenContent.clear();
        }
    }
}
