/*
 * Shows a paged, pull-to-refresh list of recommended teachers and opens a teacher's detail page on
 * tap. init calls initInjector, which builds the Dagger component and registers this activity with
 * the helper. onCreate binds the views and sets up the swipe layout, the list, the listeners and
 * the loading animation. authorSuccess asks the helper for teachers. The helper reports back
 * through listTeacherSuccess, listTeacherFail or loadAllDataComplete. The inherited flag mIsFirst
 * decides whether a result replaces the list or is appended to it: a refresh sets it true, and a
 * successful first page clears it.
 */
package com.alnolio.pitaya.view.activity.course;

import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnolio.data.bean.course.TeacherListBean;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.live.DaggerCourseComponent;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.course.adapter.TeacherListAdapter;
import com.alnolio.pitaya.view.activity.course.modelview.TeacherListView;
import com.alnolio.pitaya.view.activity.course.presenter.RecommendTeacherHelper;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

/**
 * <p>
 * 推荐老师页面
 */

public class RecommendedTeacherActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, TeacherListView, CommonPopupWindow.ViewInterface {

    /**
     * Fetches teacher pages and calls back into this activity. initInjector links the two.
     */
    @Inject
    RecommendTeacherHelper mHelper;

    @Inject
    TeacherListAdapter mAdapter;

    /**
     * Footer view that the adapter shows while a further page is loading.
     */
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    @BindView(R.id.loading_view)
    LoadingView mLoadingView;

    @BindView(R.id.tv_request_txt)
    TextView mTvRequestTxt;

    @BindView(R.id.include_loading)
    View mIncludeLoading;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.ly_root_view)
    AutoLinearLayout mLyRootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_recommended_teacher holds mvp.ui.activity.RecommendedTeacherActivity's views; this
        // screen binds its own.
        setContentView(R.layout.activity_recommended_teacher_old);
        // Must run before initViews, because it fills the @BindView fields that initViews uses.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void authorSuccess() {
        mHelper.getTeacherList(mIsFirst);
    }

    @Override
    protected void init() {
        initInjector();
    }

    private void initInjector()  {
        DaggerCourseComponent.builder()
                .applicationComponent(getApplicationComponent())
                .courseModule(new CourseModule())
                .build()
                .inject(this);
        mHelper.setBaseView(this);
    }

    /**
     * 初始化视图
     */
    private void initViews()  {
        initSwipeRefresh();
        initRecyclerview();
        initListener();
        // The loading animation runs until the first result or failure calls
        // closeLoadingAnimAndLayout.
        mLoadingView.start();
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 初始化 swipe-refresh
     */
    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.home_label_selected_txt);
    }

    /**
     * 初始化 TitleBarView
     */
    private void initTitlebar() {
        // The back button closes this screen.
        mTitleBarView.setBackListener(v -> finish());

        mTitleBarView.setRightImageVisibility(View.VISIBLE);
        mTitleBarView.setRightImageSrc(R.mipmap.search_icon);
        mTitleBarView.setImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(RecommendedTeacherActivity.this,SearchCourseActivity.class);
                startActivity(intent);
                // Passing 0 for both animations opens the search screen with no transition.
                overridePendingTransition(0,0);
            }
        });
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        initTitlebar();

        // The adapter shows this white view with the no-teacher message when the list is empty.
        ViewGroup tipView = (ViewGroup) View.inflate(this, R.layout.view_list_empty, null);
        tipView.setBackgroundColor(Color.parseColor("#ffffff"));
        TextView tv_empty_tips = (TextView) tipView.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_teacher));
        mAdapter.setEmptyView(tipView);
        mAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more passes the current mIsFirst. After the first page it is false, so the result
        // goes to the append branch of listTeacherSuccess.
        mAdapter.setOnLoadMoreListener(() -> {
            mHelper.getTeacherList(mIsFirst);
        },mRecyclerView);
        // Turns load-more off when the items do not fill the RecyclerView, so a short list does
        // not fire page requests on its own.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // position indexes the adapter's current data, and that teacher's id is passed to the
            // detail screen.
            TeacherIntroduceActivity.getTeacherIntroduceActivity(RecommendedTeacherActivity.this,mAdapter.getData().get(position).getTeacherId());
        });
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // A refresh is ignored while a load-more is in progress, so the two requests do not both
        // act on mIsFirst.
        if (!mAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mIsFirst = true;
            mHelper.getTeacherList(mIsFirst);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper and stops the animation after the base class's teardown.
        mHelper.onDestroy();
        mLoadingView.stop();
    }

    /**
     * Full reload that shows the loading overlay instead of the swipe spinner.
     */
    private void refreshData() {
        mIsFirst = true;
        showLoadingAnimAndLayout();
        mHelper.getTeacherList(mIsFirst);
    }

    @Override
    public void listTeacherSuccess(boolean isFirst, TeacherListBean teacherListBean) {
        if (isFirst) {
            // Sets mIsFirst to false. For example, a refresh passes true, the new data replaces
            // the list, and the next load-more then passes false and appends.
            mIsFirst = !isFirst;
            mAdapter.setNewData(teacherListBean.getObjList());
            closeLoadingAnimAndLayout();
        } else {
            // Ends the footer's loading state before the new page is appended.
            mAdapter.loadMoreComplete();
            mAdapter.addData(teacherListBean.getObjList());
        }
        // Runs in both branches, so the swipe spinner stops whether the page replaced the list or
        // was appended.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void listTeacherFail(String msg) {
        // A failure hides the loading overlay, shows the message, puts the footer into its failed
        // state and stops the spinner.
        closeLoadingAnimAndLayout();
        ToastUtils.showShortToast(msg);
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Shows the loading overlay and hides the list. closeLoadingAnimAndLayout does the reverse.
     */
    public void showLoadingAnimAndLayout() {
        mLoadingView.start();
        mIncludeLoading.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    public void closeLoadingAnimAndLayout() {
        mLoadingView.stop();
        mIncludeLoading.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadAllDataComplete() {
        // Shows the footer's end state, and the adapter stops calling the load-more listener.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void getChildView(View view, int layoutResId) {

    }
}
