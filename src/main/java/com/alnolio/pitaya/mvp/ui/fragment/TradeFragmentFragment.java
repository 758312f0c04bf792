/*
 * Shows a two-column grid of courses for one category or source type, loaded page by page from the
 * presenter. initData reads the arguments, builds the swipe refresh, then the grid, then the
 * listeners, shows the loading page and asks for the first page. Results come back through
 * listCourseSuccess, listCourseFail or loadAllDataComplete, which update the status view, the
 * adapter's load-more footer and the swipe spinner. mIsFirst is passed as the refresh flag and
 * stays true until a page succeeds, so the first request and any retry after a failed first load
 * still count as refreshes.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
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
import com.alnolio.pitaya.di.component.DaggerTradeFragmentComponent;
import com.alnolio.pitaya.di.module.TradeFragmentModule;
import com.alnolio.pitaya.mvp.contract.TradeFragmentContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.presenter.TradeFragmentPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TradeItemAdapter;

import javax.inject.Inject;

public class TradeFragmentFragment extends MySupportFragment<TradeFragmentPresenter> implements TradeFragmentContract.View {

    private static final String ARG_PARAM = "argument";
    private static final String ARG_PARAM2 = "argument2";

    @BindView(R.id.recycler_view_live)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created in initRecyclerview, not injected, so it exists only after initViews has run.
     */
    TradeItemAdapter mCourseAdapter;
    @Inject
    CustomFALoadMoreView mCustomLoadMoreView;
    /**
     * Refresh flag for the presenter calls made from initData and from load-more. It turns false
     * after the first successful page and back to true when the view is destroyed.
     */
    protected boolean mIsFirst = true;

    private boolean mIsRefreshing;
    private int mTopMargin;
    private String mCategory;
    private int mFromType;

    private boolean includeEdge = true;
    private boolean mIsRequesting;

    /**
     * Sets only the category, so the source type read in initData comes back as 0.
     */
    public static TradeFragmentFragment newInstance(String param) {
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param);
        TradeFragmentFragment fragment = new TradeFragmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets only the source type, so the category read in initData comes back as null.
     */
    public static TradeFragmentFragment newInstance(int param) {
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM2, param);
        TradeFragmentFragment fragment = new TradeFragmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTradeFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .tradeFragmentModule(new TradeFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trade, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCategory = getArguments().getString(ARG_PARAM);
        mFromType = getArguments().getInt(ARG_PARAM2);
        initViews();
        mMultipleStatusView.showLoading();
        mPresenter.listCourse(mIsFirst, mFromType, mCategory);
    }

    private void initViews() {
        // The order matters: initListener uses mCourseAdapter, which initRecyclerview creates.
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    private void initListener() {
        // The adapter triggers load-more as the list nears its end. It reuses mIsFirst, which is
        // false once a page has loaded, so these requests append.
        mCourseAdapter.setLoadMoreView(mCustomLoadMoreView);
        mCourseAdapter.setOnLoadMoreListener(() ->
                mPresenter.listCourse(mIsFirst, mFromType, mCategory)
                , mRecyclerViewLive);
        mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 进入课程查看监测事件
            SAUtils.trackEnterCourse(getString(R.string.sa_enter_course_module_course), getString(R.string.sa_enter_course_type_course), mCourseAdapter.getData().get(position).courseCode);
            ActivityHelper.goRecordCourseDetail(mCourseAdapter.getItem(position).isLive, getActivity(), mCourseAdapter.getItem(position).courseCode, mCourseAdapter.getItem(position).courseName);
        });
    }

    private void initRecyclerview() {
        mCourseAdapter = new TradeItemAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerViewLive.setLayoutManager(gridLayoutManager);
        // Converts 3dp of spacing and a 7dp top margin to pixels, for example about 6px and 14px
        // on a screen of density 2.
        int spacingInPixels = ArmsUtils.dip2px(getActivity(), 3);
        mTopMargin = ArmsUtils.dip2px(getActivity(), 7);
        mRecyclerViewLive.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, includeEdge, mTopMargin));
        mRecyclerViewLive.setAdapter(mCourseAdapter);
        mRecyclerViewLive.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image requests are paused while the list is moving and resumed once it stops, so
                // loading happens only for rows that come to rest.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    //开启加载
                    Glide.with(getActivity()).resumeRequests();
                } else {
                    //停止加载
                    Glide.with(getActivity()).pauseRequests();
                }
            }
        });
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull is ignored while the adapter is loading more, so a refresh and a load-more
            // request are never started together. An accepted pull always calls the presenter with
            // refresh set to true.
            if (!mCourseAdapter.isLoading()) {
                mSwipeRefreshLayout.setRefreshing(true);
                mPresenter.listCourse(true, mFromType, mCategory);
            }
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
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting mIsFirst makes a recreated view request with refresh set to true again.
        mIsFirst = true;
        FragmentUtils.unbindDrawables(getView());
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void listCourseSuccess(boolean isRefresh, HomeCourseBean courseBean) {
        // A refresh replaces the adapter data with the page, or shows the empty page with the
        // no-course tip when the page has no items. A load-more appends the page and ends the
        // footer's loading state.
        if (isRefresh) {
            if (courseBean.courseList.size() > 0) {
                mMultipleStatusView.showContent();
                mCourseAdapter.setNewData(courseBean.courseList);
            } else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_course));
            }
        } else {
            mMultipleStatusView.showContent();
            mCourseAdapter.addData(courseBean.courseList);
            mCourseAdapter.loadMoreComplete();
        }
        // Success in either mode stops the spinner and clears mIsFirst, so later load-more calls
        // ask for following pages.
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRefreshing = false;
        mIsRequesting = false;
        mIsFirst = false;
    }

    @Override
    public void listCourseFail(String message, boolean isRefresh) {
        // The error page appears only when a refresh fails with nothing on screen. In other cases,
        // a failed load-more or a refresh over existing data, the footer shows its failed state
        // and mIsFirst stays as it was.
        if (isRefresh && mCourseAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mCourseAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(message);
        mIsRefreshing = false;
        mIsRequesting = false;
    }

    @Override
    public void loadAllDataComplete() {
        // Shows the end footer so the adapter stops triggering load-more.
        mCourseAdapter.loadMoreEnd();
        mIsRefreshing = false;
        mIsRequesting = false;
    }
}
