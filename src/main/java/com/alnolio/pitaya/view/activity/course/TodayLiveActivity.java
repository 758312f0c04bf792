/*
 * Shows today's live courses in a pull-to-refresh list and opens the live video screen for a
 * tapped course. Dagger supplies a helper and an adapter; the helper is given this activity as its
 * view, fetches the list, and reports back through listCourseSuccess, listCourseFail or
 * loadAllDataComplete. A loading animation runs from startup until the first success or failure,
 * which swaps it for the list. Requests start from authorSuccess and from pull-to-refresh, and the
 * helper is released in onDestroy.
 */
package com.alnolio.pitaya.view.activity.course;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.data.bean.course.TodayLiveBean;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.live.DaggerCourseComponent;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.course.adapter.TodayLiveAdapter;
import com.alnolio.pitaya.view.activity.course.modelview.TodayLiveView;
import com.alnolio.pitaya.view.activity.course.presenter.TodayLiveHelper;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

public class TodayLiveActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, TodayLiveView {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.include_loading)
    View mIncludeLoading;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @Inject
    TodayLiveHelper mHelper;
    @Inject
    TodayLiveAdapter mAdapter;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout mLyRootView;
    @BindView(R.id.tv_request_txt)
    TextView mTvRequestTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_live);
        ButterKnife.bind(this);
        initViews();
        initDatas();
    }

    /**
     * Overridden base-class hook; the first list request is sent from here, not from onCreate.
     */
    @Override
    protected void authorSuccess() {
        mHelper.todayLive();
    }

    @Override
    protected void init() {
        // mAdapter and mHelper stay null until this injection runs, and initViews dereferences
        // mAdapter, so injection has to happen before initViews.
        initInjector();
    }

    /**
     * 初始化dagger
     */
    private void initInjector() {
        DaggerCourseComponent.builder().applicationComponent(getApplicationComponent()).courseModule(new CourseModule())
                .build().inject(this);
        // Registers this activity with the helper so its results reach the TodayLiveView callbacks
        // below.
        mHelper.setBaseView(this);
    }

    private void initDatas() {
    }

    private void initViews() {
        initSwipeRefresh();
        initRecyclerview();
        initListener();
        // Started here and stopped in closeLoadingAnimAndLayout once the first response, good or
        // bad, arrives.
        mLoadingView.start();
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 初始化SwipeRefreshLayout
     */
    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.home_label_selected_txt);
    }

    private void initListener() {
        mTitleBarView.setBackListener(view -> finish());
        // Built with a null parent, so the adapter shows this white view with the no-course text
        // when its data list is empty.
        ViewGroup emptyView = (ViewGroup) View.inflate(this, R.layout.view_list_empty, null);
        emptyView.setBackgroundColor(Color.parseColor("#ffffff"));
        TextView tv_empty_tips = (TextView) emptyView.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_course));
        mAdapter.setEmptyView(emptyView);

        // The position indexes mAdapter.getData(). Every item is expected to be a
        // CourseListBean.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(VideoLiveActivity.getCourseIntroIntent(TodayLiveActivity.this,
                        mAdapter.getData().get(position).getCourseId())));
    }

    @Override
    public void onRefresh() {
        // Skips the request while the adapter reports a load in progress, so a refresh does not
        // run on top of a pending load.
        if (!mAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            // Sets the inherited mIsFirst flag before the refresh request.
            mIsFirst = true;
            mHelper.todayLive();
        }
    }

    /**
     * 当activity销毁时回调该方法
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper along with the activity, after the base teardown.
        mHelper.onDestroy();
        mLoadingView.stop();
    }

    @Override
    public void listCourseSuccess(TodayLiveBean courseNewBean) {
        // setNewData replaces the whole list rather than appending, so a refresh shows only the
        // latest response.
        mAdapter.setNewData(courseNewBean.getCourseList());
        mAdapter.notifyDataSetChanged();
        closeLoadingAnimAndLayout();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void listCourseFail(String msg) {
        closeLoadingAnimAndLayout();
        ToastUtils.showShortToast(msg);
        // Marks the adapter's load-more state as failed; the refresh spinner is stopped in either
        // outcome.
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 关闭加载动画并显示列表
     */
    public void closeLoadingAnimAndLayout() {
        mLoadingView.stop();
        mIncludeLoading.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadAllDataComplete() {
        // Tells the adapter that loading has ended so it stops offering load-more.
        mAdapter.loadMoreEnd();
    }
}
