/*
 * Builds the footer row of a paged list in code, for BaseRecyclerViewAdapterHelper's LoadMoreView.
 * The loading, failed and end views are stacked full-size in one FrameLayout. Each has an id
 * generated for this instance, and the id getters hand those ids to the base class so it can tell
 * the three views apart. Subclasses only choose the row's background colour through the
 * constructor.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The row at the end of the app's paged lists, on the background colour of the list it sits in:
 * a small wheel with "正在加载..." while the next page loads, "加载失败，点击重试" when it failed
 * (a tap retries) and "没有更多了" at the end. The colour variants differ only in that colour.
 */
public abstract class ColorLoadMoreView extends LoadMoreView {
    private final int mBackgroundColor;
    /**
     * generateViewId gives ids that do not clash with resource ids. Each row builder gets its own
     * three ids.
     */
    private final int mLoadingId = View.generateViewId();
    private final int mFailId = View.generateViewId();
    private final int mEndId = View.generateViewId();

    protected ColorLoadMoreView(int backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(mBackgroundColor);
        // The row is 45dp high; at density 2 that is 90 px, and the int cast drops any fraction.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (45 * density)));

        LinearLayout loading = new LinearLayout(context);
        loading.setId(mLoadingId);
        loading.setOrientation(LinearLayout.HORIZONTAL);
        loading.setGravity(Gravity.CENTER);
        // The wheel is an 18dp square, forced onto a default ProgressBar.
        int size = (int) (18 * density);
        loading.addView(new ProgressBar(context), new LinearLayout.LayoutParams(size, size));
        TextView loadingText = text(context, "正在加载...");
        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 8dp gap separates the wheel from its text.
        textLp.leftMargin = (int) (8 * density);
        loading.addView(loadingText, textLp);
        // All three state views fill the whole row and lie on top of one another.
        root.addView(loading, match());

        TextView fail = text(context, "加载失败，点击重试");
        fail.setId(mFailId);
        root.addView(fail, match());

        TextView end = text(context, "没有更多了");
        end.setId(mEndId);
        root.addView(end, match());
        return root;
    }

    private static FrameLayout.LayoutParams match() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Grey 13sp centred text, shared by all three state views.
     */
    private static TextView text(Context context, String s) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /** Built in code: there is no layout resource. */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return mLoadingId;
    }

    @Override
    protected int getLoadFailViewId() {
        return mFailId;
    }

    @Override
    protected int getLoadEndViewId() {
        return mEndId;
    }
}
