/*
 * Shows a filterable, paged course list: three drop-down filters, a swipe-to-refresh list with
 * load-more paging, and a status view for loading, empty and error states. Every fetch goes
 * through mPresenter.listCourse with the current filter fields, and the presenter answers through
 * listCourseSuccess, listCourseFail or loadAllDataComplete, each of which clears the in-flight
 * flags. mIsFirst picks the first page or the next, mIsRequesting keeps load-more from firing
 * while a fetch is out, and mIsRefreshing stops refreshes from stacking and blocks list touches.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.DownSelectView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerCourseListComponent;
import com.alnolio.pitaya.di.module.CourseListModule;
import com.alnolio.pitaya.mvp.contract.CourseListContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;
import com.alnolio.pitaya.mvp.presenter.CourseListPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CourseListAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import javax.inject.Inject;

public class CourseListActivity extends MySupportActivity<CourseListPresenter>
        implements CourseListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.first_select)
    DownSelectView mFirstSelect;
    @BindView(R.id.second_select)
    DownSelectView mSecondSelect;
    @BindView(R.id.third_select)
    DownSelectView mThirdSelect;
    @BindView(R.id.recycler_view_course)
    RecyclerView mRecyclerViewCourse;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.al_select_content)
    AutoLinearLayout mAlSelectContent;

    @Inject
    CourseListAdapter mCourseAdapter;
    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;


    private int mFromType = 0;
    private int mTagId = 0;
    /**
     * True means the next listCourse call asks for the first page; success sets it false and
     * onRefresh sets it true, while a failure leaves it as it was, so a retry asks for the same
     * kind of page.
     */
    protected boolean mIsFirst = true;
    private boolean mIsRequesting;
    private boolean mIsTagSet;
    private boolean mIsRefreshing;

    private List<DownSelectBean> mFirstBeans;
    /**
     * Stays null until the third filter picks an entry, and is passed to the presenter as is;
     * mTagId, by contrast, always goes out as text, "0" by default.
     */
    private String mTeacherId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCourseListComponent
                .builder()
                .appComponent(appComponent)
                .courseListModule(new CourseListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_course_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupViews();
        initTitlebar();
        // Must run before setUpListener, which hands mFirstBeans to the first filter.
        mFirstBeans = mPresenter.setUpFirstSelectData(this, null);
        setUpListener();
        mMultipleStatusView.showLoading();
        // Marking the initial request as in flight stops the load-more listener from starting a
        // second fetch before the first result arrives.
        mIsRequesting = true;
        mPresenter.listCourse(mIsFirst, mFromType, String.valueOf(mTagId), mTeacherId, null);
    }


    private void setUpListener() {
        mFirstSelect.setData(mFirstBeans);
        // The first two filters parse their id with Integer.valueOf, which throws
        // NumberFormatException on non-numeric text; the third keeps it as text. Each change then
        // refreshes, but onRefresh does nothing while a refresh is running, so the new value only
        // applies from the next request.
        mFirstSelect.setTagListener(id -> {
            mFromType = Integer.valueOf(id);
            showLoading();
            onRefresh();
        });
        mSecondSelect.setTagListener(id -> {
            mTagId = Integer.valueOf(id);
            showLoading();
            onRefresh();
        });
        mThirdSelect.setTagListener(id -> {
            mTeacherId = id;
            showLoading();
            onRefresh();
        });
    }

    private void setupViews() {
        setupRecyclerView();
    }

    private void initTitlebar() {
        mTitleBarView.setBackListener(view -> finish());
        mTitleBarView.setRightImageVisibility(View.VISIBLE);
        mTitleBarView.setRightImageSrc(R.mipmap.icon_search);
        mTitleBarView.setImageListener(v -> {
            Intent intent = new Intent(this, SearchCourseActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
    }

    private void setupRecyclerView() {
        mRecyclerViewCourse.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewCourse.setAdapter(mCourseAdapter);
        mCourseAdapter.setLoadMoreView(mCustomLoadMoreView);
        mCourseAdapter.setOnLoadMoreListener(() -> {
            // Skipped while any fetch is out; since mIsFirst is false after the first success,
            // this asks the presenter for the next page.
            if (!mIsRequesting) {
                mIsRequesting = true;
                mPresenter.listCourse(mIsFirst, mFromType, String.valueOf(mTagId), mTeacherId, null);
            }
        }, mRecyclerViewCourse);
        // Swallow touches on the list while a refresh is in progress
        mRecyclerViewCourse.setOnTouchListener((v, event) -> mIsRefreshing);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
        // i indexes the adapter's data list, and that entry's courseCode opens its intro screen.
        mCourseAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Intent intent = VideoLiveActivity.getCourseIntroIntent(this,
                    mCourseAdapter.getData().get(i).courseCode);
            startActivity(intent);
        });
    }

    @Override
    public void onRefresh() {
        // Only one refresh at a time; it also sets mIsRequesting, so load-more stays quiet until
        // the first page is back.
        if (!mIsRefreshing) {
            mIsRefreshing = true;
            mIsFirst = true;
            mIsRequesting = true;
            mPresenter.listCourse(mIsFirst, mFromType, String.valueOf(mTagId), mTeacherId, null);
        }
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void listCourseSuccess(boolean isFirst, HomeCourseBean courseNewBean) {
        // The second and third filters are built once, from the first successful response,
        // whatever filters that response was fetched with.
        if (!mIsTagSet) {
            mPresenter.setUpSecondSelectData(courseNewBean, mSecondSelect, null);
            mPresenter.setUpThirdDownSelectData(courseNewBean, mThirdSelect);
            mAlSelectContent.setVisibility(View.VISIBLE);
            mIsTagSet = true;
        }
        if (isFirst) {
            // courseList is read with no null check. An empty first page shows the empty view but
            // leaves the adapter's old items in place. A refresh returning 10 courses replaces the
            // list, and a later page of 10 is appended, making 20.
            if (courseNewBean.courseList.size() > 0) {
                mMultipleStatusView.showContent();
                mCourseAdapter.setNewData(courseNewBean.courseList);
            } else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_course));
            }
        } else {
            mCourseAdapter.addData(courseNewBean.courseList);
            mCourseAdapter.loadMoreComplete();

        }
        // All flags clear here, so the next scroll to the end requests the following page.
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRefreshing = false;
        mIsRequesting = false;
        mIsFirst = false;
    }

    @Override
    public void listCourseFail(String msg, boolean isFirst) {
        // Shows the full-screen error only when a first-page fetch fails with nothing on screen; a
        // failed refresh over existing items, or a failed later page, shows the load-more failure
        // footer instead.
        if (isFirst && mCourseAdapter.getData().size() <= 0) {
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
        // loadMoreEnd stops further load-more callbacks; the swipe indicator and mIsFirst are left
        // as they are.
        mCourseAdapter.loadMoreEnd();
        mIsRefreshing = false;
        mIsRequesting = false;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
