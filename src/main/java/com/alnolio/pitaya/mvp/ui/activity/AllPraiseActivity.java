/*
 * Shows a paged list of either praises (IS_APPROVE extra equal to 1) or comments (any other value)
 * and opens the course behind a tapped row. initData picks the mode, wires up the adapter,
 * pull-to-refresh and retry, and starts the first load. The presenter answers through onLoadSucc,
 * onLoadFail and onLoadComplete, where isFirst tells a fresh first page from a load-more page. The
 * same mIsPraise value goes to every loadList call and to the adapter, so requests and rows stay
 * in one mode.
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
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.di.component.DaggerAllPraiseComponent;
import com.alnolio.pitaya.di.module.AllPraiseModule;
import com.alnolio.pitaya.mvp.contract.AllPraiseContract;
import com.alnolio.pitaya.mvp.model.bean.course.PraiseCommentBean;
import com.alnolio.pitaya.mvp.presenter.AllPraisePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.AllPraiseAdapter;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * 收到的点赞（IS_APPROVE = 1）或收到的评论（0）；点一行进入那门课程
 */
public class AllPraiseActivity extends MySupportActivity<AllPraisePresenter> implements AllPraiseContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Extra key read in initData; goPraiseList puts 1 and goReplyList puts 0.
     */
    private static final String KEY_FRAGMENT_TYPE = "IS_APPROVE";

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
    AllPraiseAdapter mAdapter;

    private boolean mIsPraise;

    public static void goPraiseList(Context context) {
        Intent intent = new Intent(context, AllPraiseActivity.class);
        intent.putExtra(KEY_FRAGMENT_TYPE, 1);
        context.startActivity(intent);
    }

    public static void goReplyList(Context context) {
        Intent intent = new Intent(context, AllPraiseActivity.class);
        intent.putExtra(KEY_FRAGMENT_TYPE, 0);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter and mAdapter, both of which initData uses immediately.
        DaggerAllPraiseComponent.builder()
                .appComponent(appComponent)
                .allPraiseModule(new AllPraiseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_praise;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only an exact 1 selects praises; a missing extra defaults to 0 and so shows comments.
        mIsPraise = getIntent().getIntExtra(KEY_FRAGMENT_TYPE, 0) == 1;
        mTitleBarView.setTitle(getString(mIsPraise ? R.string.label_all_praise : R.string.label_all_comment));
        mTitleBarView.setBackListener(v -> finish());
        mAdapter.setPraise(mIsPraise);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more asks for the next page with isFirst=false, and the result comes back through
        // onLoadSucc, onLoadFail or onLoadComplete.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.loadList(false, mIsPraise), mRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PraiseCommentBean.ListBean item = mAdapter.getItem(position);
            // Rows without a course do nothing on tap; otherwise isLive, code and name go to the
            // course detail helper.
            if (item != null && item.course != null) {
                ActivityHelper.goRecordCourseDetail(item.course.isLive, this, item.course.courseCode, item.course.courseName);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
        // Retry reloads the first page under the loading state.
        mMultipleStatusView.setOnRetryClickListener(v -> {
            mMultipleStatusView.showLoading();
            mPresenter.loadList(true, mIsPraise);
        });
        mMultipleStatusView.showLoading();
        mPresenter.loadList(true, mIsPraise);
    }

    @Override
    public void onRefresh() {
        // Skipped while a load-more is in flight, so a fresh first page and a next page are never
        // requested together.
        if (!mAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.loadList(true, mIsPraise);
        }
    }

    @Override
    public void onLoadSucc(boolean isFirst, List<PraiseCommentBean.ListBean> list) {
        if (isFirst) {
            // An empty first page shows the empty view with a tip for the current mode; setNewData
            // still runs, which replaces any rows from an earlier load.
            if (list.isEmpty()) {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(mIsPraise ? R.string.label_no_any_praise : R.string.label_no_any_comment));
            } else {
                mMultipleStatusView.showContent();
            }
            mAdapter.setNewData(list);
        } else {
            // Ends the footer's loading state for this page before the new rows are appended.
            mAdapter.loadMoreComplete();
            mAdapter.addData(list);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFail(boolean isFirst, String msg) {
        // The full-screen error appears only when no rows are shown. A failed refresh over
        // existing rows, or a failed load-more, puts the footer into its failure state and keeps
        // the old rows.
        if (isFirst && mAdapter.getData().isEmpty()) {
            mMultipleStatusView.showError();
        } else {
            mAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(msg);
    }

    @Override
    public void onLoadComplete() {
        // Called when there are no more pages; the footer switches to its end state.
        mAdapter.loadMoreEnd();
    }

    /**
     * Left empty because loading is shown through mMultipleStatusView and the swipe spinner.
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
