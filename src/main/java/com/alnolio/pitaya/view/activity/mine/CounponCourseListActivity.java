/*
 * Shows the courses tied to one user coupon in a refreshable list and opens a course's intro page
 * on tap. openCounponCourseListActivity starts it with the coupon id. init injects the helper and
 * adapter through the account component, registers this activity as the helper's view and reads
 * the id, and onCreate then builds the views. authorSuccess and pull-to-refresh ask the helper for
 * the list. The helper reports back through onCourseSucc or onCourseFail, and both hide the
 * loading overlay and stop the refresh spinner.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.data.bean.live.HomeCourseBean;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.mine.DaggerAccountComponent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;
import com.alnolio.pitaya.view.activity.live.adapter.HomeCourseAdapter;
import com.alnolio.pitaya.view.activity.live.modelview.HomeCourseView;
import com.alnolio.pitaya.view.activity.mine.presenter.CouponCourseHepler;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

import org.greenrobot.eventbus.EventBus;

public class CounponCourseListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, HomeCourseView {
    /**
     * Extra keys shared between the launcher method and init.
     */
    public final static String INTENT_COUPON_ID = "coupon_id";
    public final static String INTENT_POSITION = "position";
    private String userCouponId;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.include_loading)
    View include_loading;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    CouponCourseHepler mCouponCourseHepler;
    @Inject
    HomeCourseAdapter mCourseAdapter;

    /**
     * The last tapped course, overwritten on each item click.
     */
    private HomeCourseBean.CourseBean mCourseBean;

    public static void openCounponCourseListActivity(Activity activity, String couponId, int position) {
        Intent intent = new Intent(activity, CounponCourseListActivity.class);
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_COUPON_ID, couponId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_course_list);
        ButterKnife.bind(this);
        // initViews uses mCourseAdapter, so init() must already have injected it, or these calls
        // hit a null adapter.
        initViews();
    }

    @Override
    protected void init() {
        initInjector();
        userCouponId = getIntent().getStringExtra(INTENT_COUPON_ID);
    }

    private void initViews() {
        initSwipeRefresh();
        initRecyclerview();
        initListener();
        // The loader animation runs until the first success or failure callback calls
        // closeLoadingAnimAndLayout.
        loadingView.start();
    }

    private void initListener() {
        // The inflated view has no parent, so the adapter can host it as its empty view.
        View view = View.inflate(this, R.layout.view_list_empty, null);
        TextView tv_empty_tips = (TextView) view.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_any_course));

        mTitleBarView.setBackListener(v -> finish());
        mCourseAdapter.setEmptyView(view);
        mCourseAdapter.setEnableLoadMore(false);
        // The cast assumes each row in the adapter's data is a CourseBean. The tapped row's
        // courseId picks which intro screen opens.
        mCourseAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            mCourseBean = (HomeCourseBean.CourseBean) adapter.getData().get(position);
            startActivity(VideoLiveActivity.getCourseIntroIntent(this, mCourseBean.courseId));
        });
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mCourseAdapter);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.home_label_selected_txt);
    }

    private void initInjector() {
        DaggerAccountComponent.builder().applicationComponent(getApplicationComponent()).build().inject(this);
        // The helper reports results through this activity's HomeCourseView methods, so it needs
        // the view set before any listCouponCourse call.
        mCouponCourseHepler.setBaseView(this);
    }

    @Override
    public void onRefresh() {
        // A pull made while the adapter reports loading sends no request.
        if (!mCourseAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            // Reloads the whole list for the coupon id read in init, since load-more is turned off
            // for this adapter.
            mCouponCourseHepler.listCouponCourse(userCouponId);
        }
    }

    @Override
    protected void authorSuccess() {
        // Requests the same list as a refresh but without turning the spinner on, leaving the
        // full-screen loader as the only indicator.
        mCouponCourseHepler.listCouponCourse(userCouponId);
    }


    //关闭动画并且隐藏loadingView
    public void closeLoadingAnimAndLayout() {
        loadingView.stop();
        include_loading.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper's own teardown runs after the base class has finished destroying the
        // activity.
        mCouponCourseHepler.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the animation in case no result arrived before the activity closed.
        loadingView.stop();
    }

    @Override
    public void onCourseSucc(boolean isFirst, HomeCourseBean homeCourseBean) {
        // setNewData replaces the rows rather than appending, and isFirst is not consulted, so a
        // refresh and the first load behave alike.
        mCourseAdapter.setNewData(homeCourseBean.courseList);
        closeLoadingAnimAndLayout();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCourseFail(String msg) {
        closeLoadingAnimAndLayout();
        ToastUtils.showShortToast(msg);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCourseComplete() {

    }

}
