/*
 * Shows system messages as a paged list. A swipe-to-refresh layout reloads the first page, the
 * adapter's load-more footer asks for the next one, and a status view covers loading, empty and
 * error. Requests go to the presenter through loadList(true) for the first page or loadList(false)
 * for the next. It answers through onLoadSucc, onLoadFail and onLoadComplete, which update the
 * adapter, the status view and the refresh spinner.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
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
import com.alnolio.pitaya.di.component.DaggerSystemNotificationComponent;
import com.alnolio.pitaya.di.module.SystemNotificationModule;
import com.alnolio.pitaya.mvp.contract.SystemNotificationContract;
import com.alnolio.pitaya.mvp.model.bean.course.SystemNotificationBean;
import com.alnolio.pitaya.mvp.presenter.SystemNotificationPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.SystemNotificationAdapter;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * 系统消息：打开即标为已读
 */
public class SystemNotificationActivity extends MySupportActivity<SystemNotificationPresenter> implements SystemNotificationContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout mLyRootView;

    @Inject
    SystemNotificationAdapter mAdapter;

    public static void goSystemNotification(Context context) {
        context.startActivity(new Intent(context, SystemNotificationActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSystemNotificationComponent.builder()
                .appComponent(appComponent)
                .systemNotificationModule(new SystemNotificationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Uses the activity_all_praise layout, which must hold the five ids bound for this
        // activity.
        return R.layout.activity_all_praise;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBarView.setTitle(getString(R.string.label_system_message));
        mTitleBarView.setBackListener(v -> finish());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        // Load-more is tied to mRecyclerView, and each trigger requests the next page.
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(() -> mPresenter.loadList(false), mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
        mMultipleStatusView.setOnRetryClickListener(v -> {
            mMultipleStatusView.showLoading();
            mPresenter.loadList(true);
        });
        // The first request shows the status view's loading state rather than the refresh spinner.
        mMultipleStatusView.showLoading();
        mPresenter.loadList(true);
    }

    @Override
    public void onRefresh() {
        // A pull made while a load-more is running is not acted on, so no refresh request is sent
        // while a next-page request is pending.
        if (!mAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.loadList(true);
        }
    }

    @Override
    public void onLoadSucc(boolean isFirst, List<SystemNotificationBean.MessageBean> list) {
        // For the first page, the empty check runs before setNewData, on the list as received. The
        // empty tip text is set after switching to the empty view.
        if (isFirst) {
            if (list.isEmpty()) {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_message));
            } else {
                mMultipleStatusView.showContent();
            }
            mAdapter.setNewData(list);
        } else {
            // Loading is marked complete before the rows are appended; the spinner is stopped on
            // both paths.
            mAdapter.loadMoreComplete();
            mAdapter.addData(list);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFail(boolean isFirst, String msg) {
        // The error view only replaces an empty list. A failed refresh with rows on screen, or a
        // failed next page, shows the load-more failure instead and keeps the rows.
        if (isFirst && mAdapter.getData().isEmpty()) {
            mMultipleStatusView.showError();
        } else {
            mAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(msg);
    }

    /**
     * Called when there are no further pages; the footer switches to its end state and load-more
     * stops.
     */
    @Override
    public void onLoadComplete() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it in a snackbar.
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
