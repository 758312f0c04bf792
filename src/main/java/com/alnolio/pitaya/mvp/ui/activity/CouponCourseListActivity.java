/*
 * Lists the courses a chosen coupon can be used on. A caller starts it through
 * openCounponCourseListActivity with the coupon id in the intent. initData reads that id and asks
 * the presenter for the first page, and the presenter reports back through onCourseSucc,
 * onCourseFail and onLoadCourseCompleted. Pull-to-refresh reloads page one, and the adapter's
 * load-more asks for later pages with the same id. Tapping a course records the entry and opens
 * its detail screen.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerCouponCourseListComponent;
import com.alnolio.pitaya.di.module.CouponCourseListModule;
import com.alnolio.pitaya.mvp.contract.CouponCourseListContract;
import com.alnolio.pitaya.mvp.model.bean.course.CouponCourseListBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.presenter.CouponCourseListPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.HomeCourseAdapter;

import javax.inject.Inject;

public class CouponCourseListActivity extends MySupportActivity<CouponCourseListPresenter> implements CouponCourseListContract.View, SwipeRefreshLayout.OnRefreshListener {
    public static final String INTENT_COUPON_ID = "coupon_id";//代金券id
    public static final String INTENT_POSITION = "position";//代金券位置

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultiStatusView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Injected rather than created here, so it exists before initData sends the first request.
     */
    @Inject
    HomeCourseAdapter mCourseAdapter;
    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;
    /**
     * Read once from the intent in initData and reused for every page and refresh; it is null if
     * the extra is absent.
     */
    private String userCouponId;
    //课程信息
    private HomeCourseBean.CourseBean mCourseBean;

    /**
     * Both extras use the key constants above; only the coupon id is read back in initData.
     */
    public static void openCounponCourseListActivity(Activity activity, String couponId, int position){
        Intent intent = new Intent(activity, CouponCourseListActivity.class);
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_COUPON_ID, couponId);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCouponCourseListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .couponCourseListModule(new CouponCourseListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_coupon_course_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        userCouponId = getIntent().getStringExtra(INTENT_COUPON_ID);
        // True asks for the first page, whose result replaces the adapter data.
        mPresenter.listCouponCourse(true, userCouponId);
        initViews();
    }

    private void initViews(){
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    private void initListener(){
        mTitleBarView.setBackListener((V) -> finish());
        // Runs after initRecyclerview has registered the load-more listener, so load-more ends up
        // switched off here.
        mCourseAdapter.setEnableLoadMore(false);
        mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击进入详情页
            mCourseBean = (HomeCourseBean.CourseBean) adapter.getData().get(position);
            SAUtils.trackEnterCourse(getString(R.string.sa_enter_course_coupon_course_list), null, mCourseBean.courseCode);
            ActivityHelper.goRecordCourseDetail(
                    mCourseBean.isLive,this,
                    mCourseBean.courseCode, mCourseBean.courseName);
        });
    }

    private void initRecyclerview(){
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mCourseAdapter);
        mCourseAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more always passes false, which onCourseSucc treats as a later page to append.
        mCourseAdapter.setOnLoadMoreListener(() -> {
            mPresenter.listCouponCourse(false, userCouponId);
        }, mRecyclerView);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorFF6602);
    }

    @Override
    public void onRefresh() {
        // While a page is being loaded the pull is ignored, so a refresh cannot replace data that
        // a load-more is about to add to.
        if(!mCourseAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.listCouponCourse(true, userCouponId);
        }
    }

    @Override
    public void onCourseSucc(boolean isFirst, CouponCourseListBean couponCourseListBean) {
        // The list must not be null. An empty first page shows the empty view with the no-course tip.
        if(isFirst && couponCourseListBean.list.size() <= 0){
            // Example: a first page with 0 courses shows the empty view and setNewData clears the
            // old rows; a later page with 0 courses still shows content and appends nothing.
            mMultiStatusView.showEmpty();
            mMultiStatusView.setEmptyViewTips(getString(R.string.label_no_any_coupon_course));
        }else{
            mMultiStatusView.showContent();
        }
        if(isFirst){
            mCourseAdapter.setNewData(couponCourseListBean.list);
        }else{
            mCourseAdapter.addData(couponCourseListBean.list);
            mCourseAdapter.loadMoreComplete();
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCourseFail(String msg) {
        // Any failure, first page or later, replaces the list with the error view and also shows
        // the message.
        mMultiStatusView.showError();
        showMessage(msg);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadCourseCompleted() {
        // Marks the footer as at the end once the presenter finds no further pages.
        mCourseAdapter.loadMoreEnd();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null before the snackbar is shown.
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
