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

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.di.component.DaggerPayFinishComponent;
import com.alnolio.pitaya.di.module.PayFinishModule;
import com.alnolio.pitaya.mvp.contract.PayFinishContract;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;
import com.alnolio.pitaya.mvp.presenter.PayFinishPresenter;
import com.alnolio.pitaya.mvp.ui.activity.OrderDetailActivity;
import com.alnolio.pitaya.mvp.ui.adapter.PayOrderAdapter;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 已完成订单: the paid orders, pull to refresh, paging; a row opens the order's details.
 */
public class PayFinishFragment extends MySupportFragment<PayFinishPresenter> implements PayFinishContract.View, SwipeRefreshLayout.OnRefreshListener {
    public static final String ARGUMENT = "argument";

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private AutoMultiStatusView mMultipleStatusView;
    private final PayOrderAdapter mOrderAdapter = new PayOrderAdapter();
    private boolean mIsFirst = true;

    public static PayFinishFragment newInstance(String args) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT, args);
        PayFinishFragment fragment = new PayFinishFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPayFinishComponent
                .builder()
                .appComponent(appComponent)
                .payFinishModule(new PayFinishModule(this))
                .build()
                .inject(this);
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
        mMultipleStatusView.showLoading();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mOrderAdapter);
        mOrderAdapter.setLoadMoreView(new CustomLoadMoreView());
        mOrderAdapter.setOnLoadMoreListener(() -> mPresenter.listPayFinishOrder(mIsFirst), mRecyclerView);
        mOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.al_item_parent) {
                OrderDetailActivity.openOrderDetailActivity(getActivity(), mOrderAdapter.getItem(position).getOrderCode());
            }
        });
        mPresenter.listPayFinishOrder(true);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onRefresh() {
        if (!mOrderAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.listPayFinishOrder(true);
        }
    }

    @Override
    public void onLoadSucc(boolean isRefresh, OrderListResponse response) {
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
            mOrderAdapter.loadMoreComplete();
            mOrderAdapter.addData(response.getList());
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFail(boolean isRefresh, String msg) {
        if (isRefresh && mOrderAdapter.getData().isEmpty()) {
            mMultipleStatusView.showError();
        } else {
            mOrderAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(msg);
    }

    @Override
    public void onLoadComplete() {
        mOrderAdapter.loadMoreEnd();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }
}
