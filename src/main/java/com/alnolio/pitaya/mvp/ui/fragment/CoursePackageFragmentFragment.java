/*
 * Shows the courses of one course package as a two-column grid, with a loading, empty or error
 * state, pull-to-refresh and load-more paging. initData builds the views and makes the first
 * coursePackage request. The presenter answers through listCourseSuccess, listCourseFail or
 * loadAllDataComplete, which fill or extend the adapter and stop the refresh spinner. The mIsFirst
 * flag is sent as the refresh argument, so requests count as refreshes until the first success and
 * as next pages after it. The host activity must be a CoursePackageActivity, because each success
 * sets its title bar.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.FragmentUtils;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomFALoadMoreView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.di.component.DaggerCoursePackageFragmentComponent;
import com.alnolio.pitaya.di.module.CoursePackageFragmentModule;
import com.alnolio.pitaya.mvp.contract.CoursePackageFragmentContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.presenter.CoursePackageFragmentPresenter;
import com.alnolio.pitaya.mvp.ui.activity.CoursePackageActivity;
import com.alnolio.pitaya.mvp.ui.adapter.CoursePackageItemAdapter;

import javax.inject.Inject;

public class CoursePackageFragmentFragment extends MySupportFragment<CoursePackageFragmentPresenter> implements CoursePackageFragmentContract.View {
    /**
     * Passed to GridSpacingItemDecoration so that the outer edges of the grid get spacing as well
     * as the gaps between cells.
     */
    private boolean includeEdge = true;
    /**
     * Holds 7dp converted to pixels in initRecyclerview, and is used as the decoration's top
     * margin.
     */
    private int mTopMargin;
    /**
     * Sent as the second argument of every coursePackage request; nothing in this class changes it
     * from 0.
     */
    private int mIsPersonal = 0;
    private String mCategory;
    private int mFromType;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view_live)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    private boolean mIsRefreshing;
    private boolean mIsRequesting;

    @Inject
    CustomFALoadMoreView mCustomLoadMoreView;
    CoursePackageItemAdapter mCourseAdapter;

    public static CoursePackageFragmentFragment newInstance() {
        return new CoursePackageFragmentFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCoursePackageFragmentComponent
                .builder()
                .appComponent(appComponent)
                .coursePackageFragmentModule(new CoursePackageFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_package, container, false);
    }

    /**
     * Sent as the refresh flag on the first request and on load-more. It becomes false after the
     * first successful response, so later load-more calls ask for the next page. onDestroyView
     * sets it back to true, so a recreated view starts again from a refresh.
     */
    protected boolean mIsFirst = true;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();

        // The status view stays in its loading state until one of the presenter callbacks switches
        // it to content, empty or error.
        mMultipleStatusView.showLoading();
        mPresenter.coursePackage(mIsFirst, mIsPersonal);        //刚进入页面自动刷新一次数据
    }

    /**
     * initRecyclerview must run before initListener, because initListener attaches its listeners
     * to the adapter that initRecyclerview creates.
     */
    private void initViews() {
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    private void initListener() {
        mCourseAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more also passes mIsFirst. If the first request has not succeeded yet, this repeats
        // a refresh instead of asking for page two.
        mCourseAdapter.setOnLoadMoreListener(() -> {
            mPresenter.coursePackage(mIsFirst, mIsPersonal);
        }, mRecyclerViewLive);

        mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each click reads the clicked item by its adapter position. It records an
            // enter-course event, then opens the detail screen, which chooses between live and
            // recorded course using isLive.
            SAUtils.trackEnterCourse(getString(R.string.sa_enter_course_course_package), null, mCourseAdapter.getItem(position).courseCode);
            ActivityHelper.goRecordCourseDetail(mCourseAdapter.getItem(position).isLive, getActivity(), mCourseAdapter.getItem(position).courseCode, mCourseAdapter.getItem(position).courseName);
        });
    }


    private void initRecyclerview() {
        mCourseAdapter = new CoursePackageItemAdapter();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerViewLive.setLayoutManager(gridLayoutManager);

        mTopMargin = ArmsUtils.dip2px(getActivity(), 7);
        // The grid has 2 spans with 3dp spacing between cells, and extra space at the top set by
        // mTopMargin.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, ArmsUtils.dip2px(getActivity(), 3), includeEdge, mTopMargin);
        mRecyclerViewLive.addItemDecoration(itemDecoration);

        mRecyclerViewLive.setAdapter(mCourseAdapter);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> {

            // A pull is ignored while the adapter is loading more, so a refresh and a next-page
            // request never run together.
            if (mCourseAdapter.isLoading()) {
                return;
            }

            mSwipeRefreshLayout.setRefreshing(true);
            // Always sends true, so a pull reloads the first page whatever mIsFirst holds.
            mPresenter.coursePackage(true, mIsPersonal);
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws at once on a null message, before any snackbar is shown.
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
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsFirst = true;
        FragmentUtils.unbindDrawables(getView());
    }

    @Override
    public void listCourseSuccess(boolean isRefresh, HomeCourseBean data) {
        //赋值分类课程的title，名称
        ((CoursePackageActivity) getActivity()).setTitleBarView(data.coursePackageTitle);

        if (isRefresh) {
            // On a refresh, a non-empty list replaces the adapter data and an empty list shows the
            // empty state with its tip. On a load-more, the list is appended even when empty, and
            // the footer is marked complete.
            if (data.courseList.size() > 0) {
                mMultipleStatusView.showContent();
                mCourseAdapter.setNewData(data.courseList);
            } else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_course));
            }
        } else {
            mMultipleStatusView.showContent();
            mCourseAdapter.addData(data.courseList);
            mCourseAdapter.loadMoreComplete();
        }

        mSwipeRefreshLayout.setRefreshing(false);
        mIsRefreshing = false;
        mIsRequesting = false;
        // From here on, load-more requests carry false and fetch further pages.
        mIsFirst = false;
    }

    @Override
    public void listCourseFail(String msg, boolean isRefresh) {

        // The full error page is shown only when a refresh failed and nothing is on screen yet.
        // Otherwise the list stays visible and the load-more footer shows its failure state.
        if (isRefresh && mCourseAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mCourseAdapter.loadMoreFail();
        }

        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(msg);
        mIsRefreshing = false;
        mIsRequesting = false;
    }

    @Override
    public void loadAllDataComplete() {
        // Tells the adapter there are no more pages, so it stops firing the load-more listener.
        mCourseAdapter.loadMoreEnd();

        mIsRefreshing = false;
        mIsRequesting = false;
    }
}
