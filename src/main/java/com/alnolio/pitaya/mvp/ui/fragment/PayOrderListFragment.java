/*
 * Runs a paged, pull-to-refresh list of orders whose loading the subclass picks through listOrder.
 * initView finds the views, initData wires the adapter and asks for the first page, and
 * onLoadSucc, onLoadFail and onLoadComplete take the answers, driving the adapter's load-more
 * footer, the status view and the refresh spinner. mIsFirst is shared between the load-more
 * callback and onLoadSucc, and it stays true until a first-page answer succeeds.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.mvp.IPresenter;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;
import com.alnolio.pitaya.mvp.ui.activity.OrderDetailActivity;
import com.alnolio.pitaya.mvp.ui.adapter.PayOrderAdapter;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * One tab of MyOrderActivity's orders (待支付 / 已完成): pull to refresh, paging; a row opens the
 * order's details. The subclass names the presenter that loads its page of orders.
 */
public abstract class PayOrderListFragment<P extends IPresenter> extends MySupportFragment<P> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bundle key that withArgument writes the argument under; anything reading the argument must
     * use the same key.
     */
    public static final String ARGUMENT = "argument";

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private AutoMultiStatusView mMultipleStatusView;
    /**
     * Created with the fragment, not in initView, so it outlives the views that initView looks up.
     */
    private final PayOrderAdapter mOrderAdapter = new PayOrderAdapter();
    /**
     * True until a first-page answer succeeds; the load-more listener passes it on, so a load-more
     * before that asks for the first page again.
     */
    private boolean mIsFirst = true;

    /** Asks the presenter for the first page (true) or the next one. */
    abstract void listOrder(boolean isFirst);

    /**
     * Stores args under ARGUMENT in a fresh Bundle, replacing any arguments already set, and
     * returns the same fragment so newInstance can hand it back in one line.
     */
    static <F extends PayOrderListFragment<?>> F withArgument(F fragment, String args) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT, args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_order, container, false);
        mRecyclerView = view.findViewById(R.id.recycler_view_order);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mMultipleStatusView = view.findViewById(R.id.multiple_status_view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The loading state stays until an answer switches it to content, empty or error.
        mMultipleStatusView.showLoading();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mOrderAdapter);
        mOrderAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The lambda reads mIsFirst when it runs, not when it is registered, so it follows
        // onLoadSucc's updates.
        mOrderAdapter.setOnLoadMoreListener(() -> listOrder(mIsFirst), mRecyclerView);
        // Only a click on the child with id al_item_parent opens details, with that row's order
        // code.
        mOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.al_item_parent) {
                OrderDetailActivity.openOrderDetailActivity(getActivity(), mOrderAdapter.getItem(position).getOrderCode());
            }
        });
        // The first page is asked for only after the adapter and all listeners are in place.
        listOrder(true);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onRefresh() {
        // If a load-more is running the pull is ignored here, so the two requests never overlap;
        // the spinner the pull started is then stopped when that load-more's answer calls
        // setRefreshing(false).
        if (!mOrderAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            listOrder(true);
        }
    }

    // The page answers of both contracts' views (same signatures), and their message.
    public void onLoadSucc(boolean isRefresh, OrderListResponse response) {
        // A first-page answer clears mIsFirst so later load-mores ask for the next page; rows
        // replace the list, while an empty page shows the empty view with the no-order tip.
        if (isRefresh) {
            mIsFirst = false;
            if (response.getList().size() > 0) {
                mMultipleStatusView.showContent();
                mOrderAdapter.setNewData(response.getList());
            } else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_order));
            }
        } else {
            // A next-page answer ends the footer's loading state and appends, e.g. 10 rows shown
            // plus a page of 10 gives 20.
            mOrderAdapter.loadMoreComplete();
            mOrderAdapter.addData(response.getList());
        }
        // The spinner is stopped for every answer, next pages included.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public void onLoadFail(boolean isRefresh, String msg) {
        // The error view shows only when a first page fails on an empty list; with rows already
        // shown they stay and the footer shows the failure, as it does for a failed next page.
        if (isRefresh && mOrderAdapter.getData().isEmpty()) {
            mMultipleStatusView.showError();
        } else {
            mOrderAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // The message is shown in both cases.
        showMessage(msg);
    }

    public void onLoadComplete() {
        // Marks the footer as having reached the end of the data.
        mOrderAdapter.loadMoreEnd();
    }

    public void showMessage(@NonNull String message) {
        // Uses the application context for the toast; getActivity() is dereferenced, so a call
        // while the fragment is detached throws.
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }
}
