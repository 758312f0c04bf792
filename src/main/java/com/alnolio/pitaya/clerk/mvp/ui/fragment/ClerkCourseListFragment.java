/*
 * Shows a course list with pull-to-refresh, paging, and a status view for loading, empty and error
 * states. initData wires the refresh layout, the RecyclerView with the injected adapter, and the
 * load-more and click listeners, then shows loading and asks the presenter for the first page. The
 * presenter answers through onLoadListSucc, onLoadListFail and onLoadListComplete, each told
 * whether the request was a first-page load. The mIsFirst field is shared by those callbacks and
 * by the load-more listener, and it switches later requests from first-page to next-page.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.clerk.di.component.DaggerClerkCourseListComponent;
import com.alnolio.pitaya.clerk.di.module.ClerkCourseListModule;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseListContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkCourseBean;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkCourseListPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkCourseIntroActivity;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.CourseClerkAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 店员课程
 */
public class ClerkCourseListFragment extends MySupportFragment<ClerkCourseListPresenter> implements ClerkCourseListContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view_record)
    RecyclerView recycler_view_record;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultiStatusView;

    @Inject
    CustomLoadMoreView mCustomLoadMoreView;
    @Inject
    CourseClerkAdapter mAdapter;

    /**
     * Stays true until the first successful first-page load. The load-more listener passes it to
     * the presenter, so paging requests count as first-page loads until then.
     */
    private boolean mIsFirst = true;
    /**
     * Sent unchanged with every load request; nothing in this fragment changes it.
     */
    private int mSortType = 1; //默认为1
    /**
     * Sent with every load request and stays null, since nothing in this fragment assigns it.
     */
    private String keyword = null;

    public static ClerkCourseListFragment newInstance() {
        return new ClerkCourseListFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerClerkCourseListComponent.builder()
                .appComponent(appComponent)
                .clerkCourseListModule(new ClerkCourseListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clerk_course_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        //初始化刷新
        initSwipeRefresh();

        //初始化recyclerview
        initRecyclerview();

        initListener();

        // Shown before the first request, so the status view covers the list until onLoadListSucc
        // or onLoadListFail replaces it.
        mMultiStatusView.showLoading();

        mPresenter.loadCourse(keyword, mSortType, true);
    }

    // 初始化加载更多和条目点击监听事件
    private void initListener() {
        mAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Passes mIsFirst rather than false. A load-more triggered before the first page arrives
        // is therefore still sent as a first-page load.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.loadCourse(keyword, mSortType, mIsFirst), recycler_view_record);

        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Row index i reads the adapter's current data, so it reflects the latest setNewData
            // or addData call.
            Intent intent = new Intent(getActivity(), ClerkCourseIntroActivity.class);
            // Every adapter row is a ClerkCourseBean.Course. The course id is
            // passed under the COURSE_ID extra.
            intent.putExtra("COURSE_ID", mAdapter.getData().get(i).getCourseId());
            startActivity(intent);
        });

    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler_view_record.setLayoutManager(linearLayoutManager);
        recycler_view_record.setAdapter(mAdapter);
    }

    private void initSwipeRefresh() {
        //刷新可用
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //设置刷新时的转动颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
    }

    /**
     * 滑动刷新
     */
    @Override
    public void onRefresh() {
        // Skipped while the adapter reports a page load in progress, so a pull to refresh does not
        // start a second request at the same time.
        if (!mAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.loadCourse(keyword, mSortType, true);//下拉刷新重新加载第一页
        }
    }

    /**
     * 返回课程列表
     *
     * @param isFirst
     * @param list
     */
    @Override
    public void onLoadListSucc(boolean isFirst, List<ClerkCourseBean.Course> list) {
        if (isFirst) {
            // Because isFirst is true in this branch, this line always sets mIsFirst to false, and
            // later load-more requests then ask for the following pages.
            mIsFirst = !isFirst;
            // An empty first page shows the empty state and its tip without changing the adapter's
            // rows.
            if (list.size() <= 0) {
                mMultiStatusView.showEmpty();
                mMultiStatusView.setEmptyViewTips(getString(R.string.label_no_any_course));
            } else {
                mMultiStatusView.showContent();
                // setNewData replaces all rows, so a refresh drops any rows added by earlier
                // paging.
                mAdapter.setNewData(list);
            }
        } else {
            // Next-page results are appended after the current rows. An empty list adds nothing
            // but still ends the adapter's loading state.
            mAdapter.loadMoreComplete();
            mAdapter.addData(list);
        }

        // Stops the pull-to-refresh spinner in both the first-page and the next-page case.
        mSwipeRefreshLayout.setRefreshing(false);

    }

    /**
     * 返回失败扔错误信息
     *
     * @param msg
     * @param isFirst
     */
    @Override
    public void onLoadListFail(String msg, boolean isFirst) {
        // The full error screen appears only when a first-page load fails with no rows shown.
        // Otherwise the adapter is put into its load-more failure state. For example, a failed
        // refresh with 20 rows on screen keeps those rows.
        if (isFirst && mAdapter.getData().size() <= 0) {
            mMultiStatusView.showError();
        } else {
            mAdapter.loadMoreFail();
        }
        showMessage(msg);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadListComplete() {
        // Tells the adapter that no more pages remain, so reaching the end of the list stops
        // triggering load-more.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before the activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
