/*
 * Footer row whose Integer data picks which one of three child layouts to show. The other two are
 * set to GONE on every bind, and only the error layout takes taps.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;

/**
 * 列表底部的加载状态: loading more, no more, or failed; the data is one of the states below.
 */
public class LoadingMoreHolder extends VBaseHolder<Integer> {
    public static final int STATE_LOADING = 0;
    public static final int STATE_NO_MORE = 1;
    public static final int STATE_ERROR = 2;

    @BindView(R.id.ll_load_error)
    ViewGroup mLoadingErrorLayout;

    @BindView(R.id.ll_no_more)
    ViewGroup mNoMoreLayout;

    @BindView(R.id.ll_loading_more)
    ViewGroup mHasMoreLayout;

    public LoadingMoreHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, Integer data) {
        super.setData(position, data);
        // A null state counts as loading, so the null is never unboxed.
        int state = data == null ? STATE_LOADING : data;
        // Each state shows its own layout; a value outside 0 to 2, such as 3, leaves all three
        // hidden.
        mHasMoreLayout.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        mNoMoreLayout.setVisibility(state == STATE_NO_MORE ? View.VISIBLE : View.GONE);
        mLoadingErrorLayout.setVisibility(state == STATE_ERROR ? View.VISIBLE : View.GONE);
    }

    /** A tap on the error row asks the listener to load again. */
    @Override
    public void init() {
        mLoadingErrorLayout.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClick(view, position, mData);
            }
        });
    }
}
