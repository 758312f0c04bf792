/*
 * Shows a paged, pull-to-refresh list of recommended teachers and opens search or a teacher's
 * detail screen from it. Dagger injects the presenter, adapter and load-more view; initData then
 * wires the listeners and asks the presenter for the first page. Results come back through
 * listTeacherSuccess or listTeacherFail with an isFirst flag that separates a fresh load from an
 * appended page. Both callbacks clear the refresh spinner and mIsRequesting, and the load-more
 * handler checks mIsRequesting before it asks for another page.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerRecommendedTeacherComponent;
import com.alnolio.pitaya.di.module.RecommendedTeacherModule;
import com.alnolio.pitaya.mvp.contract.RecommendedTeacherContract;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;
import com.alnolio.pitaya.mvp.presenter.RecommendedTeacherPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TeacherListAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

public class RecommendedTeacherActivity extends MySupportActivity<RecommendedTeacherPresenter> implements RecommendedTeacherContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout mLyRootView;
    @BindView(R.id.recycler_view_course)
    RecyclerView mRecyclerView;

    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;
    @Inject
    TeacherListAdapter mAdapter;

    private boolean mIsFirst;//是否是加载/刷新
    private boolean mIsRequesting;//防止重复请求

    /**
     * Static entry point, and the screen needs no intent extras.
     */
    public static void openTeacherList(Activity activity) {
        activity.startActivity(new Intent(activity, RecommendedTeacherActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view for RecommendedTeacherModule and
        // fills the @Inject fields. It must run before initData touches mAdapter or mPresenter.
        DaggerRecommendedTeacherComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .recommendedTeacherModule(new RecommendedTeacherModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recommended_teacher;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views and listeners are set up before the request, so the adapter is attached when the
        // first page arrives.
        initViews();
        mMultipleStatusView.showLoading();
        mPresenter.getTeacherList(true);
    }

    private void initViews() {
        initListener();

        initRecyclerview();

        initSwipeRefresh();

    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);


    }

    private void initSwipeRefresh() {

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
    }

    /**
     * The back button closes the screen. The right-hand search icon logs a click event and opens
     * SearchCourseActivity with no transition animation.
     */
    private void initTitlebar() {
        mTitleBarView.setBackListener(v -> finish());

        mTitleBarView.setRightImageVisibility(View.VISIBLE);
        mTitleBarView.setRightImageSrc(R.mipmap.icon_search);

        mTitleBarView.setImageListener(v -> {
            SAUtils.trackClickSearch(getString(R.string.sa_click_search_teahcer_recommand));
            startActivity(new Intent(RecommendedTeacherActivity.this, SearchCourseActivity.class));
            overridePendingTransition(0, 0); // 跳转动画
        });

    }


    private void initListener() {
        initTitlebar();

        mAdapter.setLoadMoreView(mCustomLoadMoreView);

        // Each scroll to the end asks for the next page with isFirst false, and is skipped while
        // an earlier request has not yet been answered.
        mAdapter.setOnLoadMoreListener(() -> {
            if (!mIsRequesting) {//防止重复请求
                mIsRequesting = true;
                mIsFirst = false;
                mPresenter.getTeacherList(mIsFirst);
            }
        }, mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SAUtils.trackClickOps(getString(R.string.sa_click_ops_teacher_recommand_list), null);
            // Opens the detail screen with the id of the tapped teacher, using position as an
            // index into the adapter's current data.
            TeacherIntroduceActivity.getTeacherIntroduceActivity(RecommendedTeacherActivity.this, mAdapter.getData().get(position).id);
        });
    }



    @Override
    public void listTeacherSuccess(boolean isFirst, TeacherListBean teacherListBean) {

        // A fresh load replaces the list, or shows the empty state when zero teachers come back;
        // for example, a refresh returning 0 items after 20 were shown switches to the empty view.
        // A later page is appended and its footer is reset.
        if (isFirst) {
            // Always false here, so later pages are requested as appends.
            mIsFirst = !isFirst;
            closeLoadingAnimAndLayout();
            if (teacherListBean.content.size() > 0) {
                mMultipleStatusView.showContent();
                mAdapter.setNewData(teacherListBean.content);
            } else {
                mMultipleStatusView.showEmpty();
            }

        } else {
            mAdapter.loadMoreComplete();
            mAdapter.addData(teacherListBean.content);
        }
        // Both branches stop the spinner and release the request guard, so another load can start.
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
    }

    @Override
    public void listTeacherFail(String message, boolean isFirst) {
        // The full-screen error appears only when a fresh load fails with nothing already listed.
        // Otherwise the footer shows the load-more failure state and existing items stay.
        if (isFirst && mAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mAdapter.loadMoreFail();
        }
        showMessage(message);
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
    }

    public void closeLoadingAnimAndLayout() {

        mRecyclerView.setVisibility(View.VISIBLE);

    }

    /**
     * Called by the presenter when no further pages exist. The footer switches to its end state
     * and stops requesting.
     */
    @Override
    public void loadAllDataComplete() {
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

    /**
     * Ignored while the adapter is loading a page, so a refresh does not start on top of a running
     * append; otherwise it restarts from the first page.
     */
    @Override
    public void onRefresh() {
        if (!mAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mIsRequesting = true;
            mIsFirst = true;
            mPresenter.getTeacherList(mIsFirst);
        }
    }
}
