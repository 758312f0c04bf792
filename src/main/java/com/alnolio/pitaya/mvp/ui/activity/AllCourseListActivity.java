/*
 * Shows a paged, pull-to-refresh list of courses filtered by three drop-down selectors, and acts
 * as the view for CourseListPresenter. The launch helpers put an optional tag name or kind into
 * the intent. initData reads them, has the presenter build the first selector's options, derives
 * mFromType from the selected entry and sends the first listCourse request. Every request passes
 * mIsFirst, mFromType, category and teacherName, so these fields are the shared filter state. The
 * presenter answers through listCourseSuccess, listCourseFail or loadAllDataComplete, which clear
 * the busy flags so the next refresh or load-more can start.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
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
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.SAUtils;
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

public class AllCourseListActivity extends MySupportActivity<CourseListPresenter>
        implements CourseListContract.View
        , SwipeRefreshLayout.OnRefreshListener {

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
        @BindView(R.id.multiple_status_view)
        AutoMultiStatusView mMultipleStatusView;
        @BindView(R.id.al_select_content)
        AutoLinearLayout mAlSelectContent;
        @BindView(R.id.swipe_refresh_layout)
        SwipeRefreshLayout mSwipeRefreshLayout;

        @Inject
        CourseListAdapter mCourseAdapter;
        @Inject
        CustomLoadMoreViewWhite mCustomLoadMoreView;

        /**
         * Options for the first selector, built once in initData; the entry whose select flag is
         * set supplies the starting mFromType.
         */
        private List<DownSelectBean> mFirstBeans;
        /**
         * Numeric tag id from the first selector, sent with every request; it stays 0 if no
         * first-selector entry is marked selected.
         */
        private int mFromType = 0;
        private String category;//二级分类
        private String teacherName;//老师姓名
        private String mTagName;//不传标签直接查找所有
        private boolean mIsTagSet;//标签是否设置过

        /**
         * Set when a listCourse call is issued and cleared by one of the three presenter
         * callbacks; load-more triggers are ignored while it is set, so only one page request runs
         * at a time.
         */
        private boolean mIsRequesting;
        /**
         * Set by onRefresh and cleared by the callbacks; while true, a second refresh is ignored
         * and the list's touch listener swallows touch events.
         */
        private boolean mIsRefreshing;

        /**
         * Passed to the presenter as the first-page flag: true asks for the first page, and
         * listCourseSuccess sets it false so later load-more calls ask for the following pages.
         */
        protected boolean mIsFirst = true;

        public static final String TAG_NAME = "tag_name";//标签名称
        /**
         * Intent extra key for the kind; its value becomes the initial category filter.
         */
        public static final String TAG_KIND = "kindName";

        /**
         * Opens the list with no extras, so mTagName and category both start null.
         */
        public static void openCourseList(Activity activity) {
                Intent intent = new Intent(activity, AllCourseListActivity.class);
                activity.startActivity(intent);
        }

        public static void openCourseListByTagName(Activity activity, String tagName) {
                Intent intent = new Intent(activity, AllCourseListActivity.class);
                intent.putExtra(TAG_NAME, tagName);
                activity.startActivity(intent);
        }

        /**
         * @param activity 当前activity
         * @param kind     分类类型
         */
        public static void openCourseListByKindName(Activity activity, String kind) {
                Intent intent = new Intent(activity, AllCourseListActivity.class);
                intent.putExtra(TAG_KIND, kind);
                activity.startActivity(intent);
        }

        @Override
        public void setupActivityComponent(AppComponent appComponent) {
                // Builds the component around this view and injects the presenter, adapter and
                // load-more view; initData and setupRecyclerView read these fields, so injection
                // must happen before them.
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
                // The recycler view and its load-more listener are wired before any request is
                // sent.
                setupViews();
                initTitlebar();
                mTagName = getIntent().getStringExtra(TAG_NAME);
                category = getIntent().getStringExtra(TAG_KIND);
                // The tag name from the intent, which may be null, is passed to the presenter when
                // it builds the first selector's options.
                mFirstBeans = mPresenter.setUpFirstSelectData(this, mTagName);
                setUpListener();
                // The status view stays in its loading state until the first response chooses
                // content, empty or error.
                mMultipleStatusView.showLoading();
                // Set before the first request so a load-more trigger during the initial load is
                // ignored.
                mIsRequesting = true;
                dealType();
                // mIsFirst is still true, so this asks for the first page; teacherName is still
                // null here.
                mPresenter.listCourse(mIsFirst, mFromType, category, teacherName, null);
        }

        /**
         * 处理第一个选择item的类型
         */
        private void dealType() {
                // Scans every entry: if several are marked selected the last one wins, and if none
                // is, mFromType keeps its previous value.
                for (int i = 0; i < mFirstBeans.size(); i++) {
                        if (mFirstBeans.get(i).select) {
                                // Integer.valueOf throws NumberFormatException when the tag id is
                                // not a decimal integer.
                                mFromType = Integer.valueOf(mFirstBeans.get(i).getTagId());
                        }
                }
        }

        private void setUpListener() {
                mFirstSelect.setData(mFirstBeans);
                // Each selector change updates one filter field, shows the progress dialog and
                // restarts from the first page through onRefresh.
                mFirstSelect.setTagListener((tagId, tagName) -> {
                        mFromType = Integer.valueOf(tagId);
                        showLoading();
                        onRefresh();
                });
                // The lambda parameter mTagName shadows the field of the same name, so category
                // takes the name chosen in this selector and the field is left unchanged.
                mSecondSelect.setTagListener((tagId, mTagName) -> {
                              category = mTagName;
                              showLoading();
                              onRefresh();
                      }

                );
                mThirdSelect.setTagListener((tagId, mTagName) -> {
                        teacherName = mTagName;
                        showLoading();
                        onRefresh();
                });
        }

        private void setupViews() {
                setupRecyclerView();
        }

        private void initTitlebar() {
                mTitleBarView.setBackListener(v -> finish());
                mTitleBarView.setRightImageVisibility(View.VISIBLE);
                mTitleBarView.setRightImageSrc(R.mipmap.icon_search);
                // The search icon logs a click through SAUtils and opens SearchCourseActivity with
                // the transition animation turned off.
                mTitleBarView.setImageListener(view -> {
                        SAUtils.trackClickSearch(getString(R.string.sa_click_search_all_course_list));
                        startActivity(new Intent(this, SearchCourseActivity.class));
                        overridePendingTransition(0, 0);
                });
        }

        private void setupRecyclerView() {
                mRecyclerViewCourse.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerViewCourse.setAdapter(mCourseAdapter);
                mCourseAdapter.setLoadMoreView(mCustomLoadMoreView);
                // Load-more asks for the next page with the current filters, but only when no
                // other request is pending.
                mCourseAdapter.setOnLoadMoreListener(() -> {
                        if (!mIsRequesting) {
                                mIsRequesting = true;
                                mPresenter.listCourse(mIsFirst, mFromType, category, teacherName, null);
                        }
                }, mRecyclerViewCourse);
                // Returning true consumes the touch, so the list cannot be scrolled or tapped
                // while a refresh is running.
                mRecyclerViewCourse.setOnTouchListener((v, event) -> mIsRefreshing);
                mSwipeRefreshLayout.setOnRefreshListener(this);
                mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);

                // The clicked course is read from the adapter data by position, logged, and opened
                // in the detail screen with its isLive flag, code and name.
                mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
                        SAUtils.trackEnterCourse(getString(R.string.sa_click_search_all_course_list), null,
                                mCourseAdapter.getData().get(position).courseCode);
                        ActivityHelper.goRecordCourseDetail(mCourseAdapter.getData().get(position).isLive, this, mCourseAdapter.getData().get(position).courseCode,
                                mCourseAdapter.getData().get(position).courseName);
                });
        }

        @Override
        public void onRefresh() {
                // A refresh that arrives while another is in flight is dropped, though a
                // selector's new filter value is still kept for the next request.
                if (!mIsRefreshing) {
                        mIsRefreshing = true;
                        mIsFirst = true;
                        mIsRequesting = true;
                        mPresenter.listCourse(mIsFirst, mFromType, category, teacherName, null);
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
        public void listCourseSuccess(boolean isRefresh, HomeCourseBean mHomeCourseBean) {
                /*
                 *1.获取标签、标签只设置一次
                 */
                if (!mIsTagSet) {
                        // The second and third selectors are built from the first successful
                        // response only; mIsTagSet stops later pages and refreshes from rebuilding
                        // them.
                        mPresenter.setUpSecondSelectData(mHomeCourseBean, mSecondSelect, category);
                        mPresenter.setUpThirdDownSelectData(mHomeCourseBean, mThirdSelect);
                        mAlSelectContent.setVisibility(View.VISIBLE);
                        mIsTagSet = true;
                }

                // A refresh replaces the adapter data; a later page is appended and the load-more
                // footer is reset.
                if (isRefresh) {
                        //如果分类列表大于0，可以有课程显示，否则课程为空
                        if (mHomeCourseBean.categoryList.size() > 0) {
                                // Content is shown whenever categoryList is non-empty; otherwise
                                // the empty view and its tip replace the list.
                                mMultipleStatusView.showContent();
                                mCourseAdapter.setNewData(mHomeCourseBean.courseList);
                        } else {
                                mMultipleStatusView.showEmpty();
                                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_course));
                        }
                } else {
                        mCourseAdapter.addData(mHomeCourseBean.courseList);
                        mCourseAdapter.loadMoreComplete();
                }

                // All busy flags are cleared and mIsFirst becomes false, so the next load-more
                // asks for the following page.
                mSwipeRefreshLayout.setRefreshing(false);
                mIsRefreshing = false;
                mIsRequesting = false;
                mIsFirst = false;
        }

        @Override
        public void listCourseFail(String errorMessage, boolean isRefresh) {
                // The error view appears only when a refresh fails with nothing listed; otherwise,
                // including a failed refresh over existing items, the footer shows the load
                // failure.
                if (isRefresh && mCourseAdapter.getData().size() <= 0) {
                        mMultipleStatusView.showError();
                } else mCourseAdapter.loadMoreFail();

                mSwipeRefreshLayout.setRefreshing(false);
                showMessage(errorMessage);
                // mIsFirst is not changed here, so the next request asks for the same kind of page
                // as the one that failed.
                mIsRefreshing = false;
                mIsRequesting = false;
        }

        @Override
        public void loadAllDataComplete() {
                // Marks the footer as finished so the adapter stops asking for pages, and clears
                // the flags so a pull-to-refresh can still start.
                mCourseAdapter.loadMoreEnd();
                mIsRefreshing = false;
                mIsRequesting = false;
        }

        @Override
        public Context getContext() {
                return this;
        }

}
