/*
 * Lists recharge records page by page, with pull-to-refresh and loading on scroll. initData wires
 * the list and adapter, shows the loading state and requests the first page. Refresh and the retry
 * button repeat that first-page request, while scrolling to the end asks for the next page. The
 * result callbacks carry an isFirst flag: a first page replaces the adapter data and picks the
 * empty or content state, and a later page is appended. onLoadRecordComplete puts the footer into
 * its end state.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.di.component.DaggerRechargeRecordComponent;
import com.alnolio.pitaya.di.module.RechargeRecordModule;
import com.alnolio.pitaya.mvp.contract.RechargeRecordContract;
import com.alnolio.pitaya.mvp.model.bean.mine.RechrageRecordResponse;
import com.alnolio.pitaya.mvp.presenter.RechargeRecordPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.RechargeRecordAdapter;
import com.alnolio.pitaya.support.view.TitleBarView;

import java.util.List;

import javax.inject.Inject;

/**
 * 充值记录：下拉刷新，滚动加载下一页
 */
public class RechargeRecordActivity extends MySupportActivity<RechargeRecordPresenter> implements RechargeRecordContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.recycler_view_record)
    RecyclerView recycler_view_record;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    @Inject
    RechargeRecordAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRechargeRecordComponent.builder()
                .appComponent(appComponent)
                .rechargeRecordModule(new RechargeRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBarView.setBackListener(v -> finish());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
        recycler_view_record.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler_view_record.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Scrolling near the bottom calls loadRechargeRecord(false), the next-page request, while
        // the CustomLoadMoreView footer shows progress.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.loadRechargeRecord(false), recycler_view_record);
        // Retry after an error returns to the full-screen loading state and reloads from the first
        // page.
        mMultipleStatusView.setOnRetryClickListener(v -> {
            mMultipleStatusView.showLoading();
            mPresenter.loadRechargeRecord(true);
        });
        mMultipleStatusView.showLoading();
        mPresenter.loadRechargeRecord(true);
    }

    @Override
    public void onRefresh() {
        // Skips the request while a next-page load is running, so two answers don't land in the
        // same list. The spinner the pull started then stays until that page's callback clears it.
        if (!mAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.loadRechargeRecord(true);
        }
    }

    @Override
    public void onLoadRecordSucc(boolean isFirst, List<RechrageRecordResponse.OrderHistory> histories) {
        // Example: an empty first page shows the empty state with the no-record tip, and
        // setNewData still clears out any old rows.
        if (isFirst) {
            if (histories.isEmpty()) {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_record));
            } else {
                mMultipleStatusView.showContent();
            }
            mAdapter.setNewData(histories);
        } else {
            // Ends the footer's loading state before appending, so a later scroll can request
            // another page.
            mAdapter.loadMoreComplete();
            mAdapter.addData(histories);
        }
        // Cleared on every success, since a pull may have started the spinner.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadRecordFail(boolean isFirst, String msg) {
        // A full-screen error shows only when the list is empty. A failed refresh over existing
        // rows, or a failed next page, keeps the rows and marks the footer as failed instead.
        if (isFirst && mAdapter.getData().isEmpty()) {
            mMultipleStatusView.showError();
        } else {
            mAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // The message is shown in every failure case.
        showMessage(msg);
    }

    @Override
    public void onLoadRecordComplete() {
        // Switches the footer to its no-more-data state, so scrolling stops asking for pages.
        mAdapter.loadMoreEnd();
    }

    /**
     * Left empty because progress is shown by the status view and the refresh spinner instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
