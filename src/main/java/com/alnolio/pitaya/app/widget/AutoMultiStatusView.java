/*
 * Switches a screen between its own content and four status views: loading, empty, error and
 * empty-with-retry. Each status view is built in code once, on its first show call, and is added
 * as a full-size child after the layout's children. After that it is only shown or hidden. show()
 * does the switching, and mHiddenContent records which content children it hid. That record means
 * showContent brings back exactly those children and leaves alone any that the screen had hidden
 * itself. Both retry views pass their taps to the same listener.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a screen's content (its children from the layout) and shows instead of it, on demand, a
 * loading wheel, an empty text, an error text (a tap retries) or an empty text with a retry
 * button. The status views are made in code the first time they are needed.
 */
public class AutoMultiStatusView extends RelativeLayout {
    private static final String DEFAULT_EMPTY_TIPS = "暂无数据";

    private View mLoadingView;
    private View mEmptyView;
    /**
     * Kept so setEmptyViewTips can change the text of an empty view that already exists.
     */
    private TextView mEmptyText;
    private View mErrorView;
    private View mEmptyRetryView;
    private TextView mEmptyRetryText;
    private String mEmptyTips = DEFAULT_EMPTY_TIPS;
    /**
     * Null makes a tap on either retry view do nothing.
     */
    private OnClickListener mOnRetryClickListener;
    /**
     * Holds each content child at most once. A second status call finds these children already
     * GONE and does not add them again.
     */
    private final List<View> mHiddenContent = new ArrayList<>();

    public AutoMultiStatusView(Context context) {
        this(context, null);
    }

    public AutoMultiStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoMultiStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        mOnRetryClickListener = listener;
    }

    /** The text of the empty view; it applies to the empty view shown now or later. */
    public void setEmptyViewTips(String tips) {
        mEmptyTips = tips == null ? DEFAULT_EMPTY_TIPS : tips;
        if (mEmptyText != null) {
            mEmptyText.setText(mEmptyTips);
        }
        if (mEmptyRetryText != null) {
            mEmptyRetryText.setText(mEmptyTips);
        }
    }

    public void showLoading() {
        if (mLoadingView == null) {
            LinearLayout box = new LinearLayout(getContext());
            box.setGravity(Gravity.CENTER);
            box.addView(new ProgressBar(getContext()), new LinearLayout.LayoutParams(dp(36), dp(36)));
            // The new view is only added here. The show call below hides the others and makes this
            // one visible.
            mLoadingView = addStatusView(box);
        }
        show(mLoadingView);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyText = text(mEmptyTips);
            mEmptyView = addStatusView(mEmptyText);
        }
        show(mEmptyView);
    }

    public void showError() {
        if (mErrorView == null) {
            TextView error = text("网络不给力，点击重试");
            // The whole error text is the tap target.
            error.setOnClickListener(this::retry);
            mErrorView = addStatusView(error);
        }
        show(mErrorView);
    }

    /** The empty text with a "重新加载" button under it that calls the retry listener. */
    public void showEmptyRetryView() {
        if (mEmptyRetryView != null) {
            mEmptyRetryText.setText(mEmptyTips);
        } else {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            mEmptyRetryText = text(mEmptyTips);
            box.addView(mEmptyRetryText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            TextView button = new TextView(getContext());
            button.setText("重新加载");
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            button.setTextColor(Color.parseColor("#FF6602"));
            button.setGravity(Gravity.CENTER);
            GradientDrawable frame = new GradientDrawable();
            frame.setCornerRadius(dp(15));
            frame.setStroke(dp(1), Color.parseColor("#FF6602"));
            button.setBackground(frame);
            button.setOnClickListener(this::retry);
            LinearLayout.LayoutParams buttonLp = new LinearLayout.LayoutParams(dp(110), dp(30));
            buttonLp.topMargin = dp(15);
            box.addView(button, buttonLp);
            mEmptyRetryView = addStatusView(box);
        }
        show(mEmptyRetryView);
    }

    public void showContent() {
        show(null);
    }

    private void retry(View v) {
        if (mOnRetryClickListener != null) {
            mOnRetryClickListener.onClick(v);
        }
    }

    private TextView text(String s) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /**
     * The view fills this layout and is placed on top of the content children, which come earlier
     * in the child order.
     */
    private View addStatusView(View view) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Compares by identity. Status views not built yet are null and match no child.
     */
    private boolean isStatusView(View view) {
        return view == mLoadingView || view == mEmptyView || view == mErrorView || view == mEmptyRetryView;
    }

    /**
     * Shows only the given status view and hides the content children that were visible; null
     * hides the status views and shows those content children again.
     */
    private void show(View statusView) {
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
            // Example: the content had children A (visible) and B (gone). showLoading hides A and
            // records it, then showContent makes only A visible again.
            for (View child : mHiddenContent) {
                child.setVisibility(VISIBLE);
            }
            mHiddenContent.clear();
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel. At density 2.75, dp(36) is 99 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
