/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), served only for AndroidX: written from this app's callers. */
package com.chad.library.adapter.base.loadmore;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The load-more row used when the app sets none: built in code, no layout resource. */
public final class SimpleLoadMoreView extends LoadMoreView {
    private final int mLoadingId = View.generateViewId();
    private final int mFailId = View.generateViewId();
    private final int mEndId = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        float density = parent.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));

        LinearLayout loading = new LinearLayout(parent.getContext());
        loading.setId(mLoadingId);
        loading.setGravity(Gravity.CENTER);
        ProgressBar progress = new ProgressBar(parent.getContext());
        int size = (int) (20 * density);
        loading.addView(progress, new LinearLayout.LayoutParams(size, size));
        loading.addView(text(parent, "正在加载中..."));
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView fail = text(parent, "加载失败，请点我重试");
        fail.setId(mFailId);
        root.addView(fail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView end = text(parent, "没有更多数据");
        end.setId(mEndId);
        root.addView(end, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    private static TextView text(ViewGroup parent, String s) {
        TextView tv = new TextView(parent.getContext());
        tv.setText(s);
        tv.setTextColor(Color.GRAY);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    @Override
    public int getLayoutId() {
        // Returns 0 in this stub, unlike the library, which names its own load-more layout whose
        // views carry the IDs; here createView builds the row and the three IDs are generated at
        // run time.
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
