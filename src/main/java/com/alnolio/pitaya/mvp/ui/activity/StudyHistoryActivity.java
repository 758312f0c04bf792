/*
 * Shows a paged list of clock-in history in a RecyclerView inside a pull-to-refresh layout, with a
 * status view covering the loading, empty and error states. initData wires pull-down to the first
 * page and pull-up to the next, then shows loading and requests the first page. The presenter
 * answers through onPunchHistorySuccess or onPunchHistoryFail, each carrying an isRefresh flag.
 * Those two methods decide what the adapter, the refresh layout and the status view show.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.di.component.DaggerStudyHistoryComponent;
import com.alnolio.pitaya.di.module.StudyHistoryModule;
import com.alnolio.pitaya.mvp.contract.StudyHistoryContract;
import com.alnolio.pitaya.mvp.model.bean.ClockHistoryResponse;
import com.alnolio.pitaya.mvp.presenter.StudyHistoryPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ClockHistoryAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 打卡记录：打过卡的日子及当天学习时长，最近的在前。
 */
public class StudyHistoryActivity extends MySupportActivity<StudyHistoryPresenter> implements StudyHistoryContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    ClockHistoryAdapter mAdapter;

    public static void openStudyHistoryActivity(Context context) {
        context.startActivity(new Intent(context, StudyHistoryActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter and mAdapter; both must be set before initData, which uses them.
        DaggerStudyHistoryComponent.builder()
                .appComponent(appComponent)
                .studyHistoryModule(new StudyHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_study_history;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle("打卡记录");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // true asks for the first page again, false asks for the next one.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.punchHistory(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.punchHistory(true);
            }
        });
        // A retry after an error restarts from the first page.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            mPresenter.punchHistory(true);
        });
        mStatusView.showLoading();
        mPresenter.punchHistory(true);
    }

    @Override
    public void onPunchHistorySuccess(boolean isRefresh, ClockHistoryResponse response) {
        // A refresh replaces all rows and clears the no-more-data flag. A later page is appended
        // only when its list is non-null.
        if (isRefresh) {
            mAdapter.setNewData(response.list);
            mRefreshLayout.finishRefresh(true);
            mRefreshLayout.setNoMoreData(false);
        } else if (response.list != null) {
            mAdapter.addData(response.list);
        }
        // This runs for refreshes too, and after the flag reset, so a short first page ends paging
        // at once. With a page size of N, N rows keep load-more open; fewer rows or a null list
        // mark the end.
        if (response.list == null || response.list.size() < StudyHistoryPresenter.PAGE_SIZE) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore(true);
        }
        // The status view follows the adapter's total rows, not just this page, so an empty later
        // page keeps the earlier rows on screen.
        if (mAdapter.getData().isEmpty()) {
            mStatusView.showEmpty();
        } else {
            mStatusView.showContent();
        }
    }

    @Override
    public void onPunchHistoryFail(boolean isRefresh, String message) {
        // A failed refresh switches the status view to its error state even if rows are already
        // shown. A failed next page only marks load-more as failed and keeps the list.
        if (isRefresh) {
            mRefreshLayout.finishRefresh(false);
            mStatusView.showError();
        } else {
            mRefreshLayout.finishLoadMore(false);
        }
        showMessage(message);
    }

    /**
     * Left empty; progress is shown by the status view and the refresh layout instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
