/*
 * Shows a two-column grid of seckill courses with pull-to-refresh, load-more, booking and a
 * countdown that updates every second. initData builds the views and adapter, asks the presenter
 * for the list and starts a one-second timer; the presenter answers through listCourseSuccess,
 * listCourseFail, loadAllDataComplete and bookKillSuccess. A non-empty refresh result replaces the
 * adapter with a new one and reattaches all listeners, while a load-more result appends to the
 * current adapter. The timer writes into visible item views on each tick and is disposed in
 * onDestroyView.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomFALoadMoreView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.di.component.DaggerSecKillComponent;
import com.alnolio.pitaya.di.module.SecKillModule;
import com.alnolio.pitaya.mvp.contract.SecKillContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.SecKillBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.presenter.SecKillPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.SecKillItemAdapter;
import com.alnolio.pitaya.wxapi.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class SecKillFragment extends MySupportFragment<SecKillPresenter> implements SecKillContract.View {

    private String mCategory;
    private int mFromType;
    @BindView(R.id.recycler_view_live)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean mIsRefreshing;

    private boolean mIsRequesting;
    @Inject
    CustomFALoadMoreView mCustomLoadMoreView;
    /**
     * Not injected: created in initRecyclerview and replaced on every non-empty refresh, so code
     * must read this field each time rather than keep its own reference.
     */
    SecKillItemAdapter mCourseAdapter;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    private boolean includeEdge = true;//decoration是否包含边缘


    private int mTopMargin;

    private Disposable mTimeDisposable;

    /**
     * Passed unchanged to every list request; nothing here changes it from 0.
     */
    private int mIsPersonal = 0;

    public static SecKillFragment newInstance() {
        return new SecKillFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSecKillComponent.builder()
                .appComponent(appComponent)
                .secKillModule(new SecKillModule(this))
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sec_kill, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before the request, because the result callbacks use the adapter and swipe
        // layout that initViews sets up.
        initViews();
        mMultipleStatusView.showLoading();
        // mIsFirst starts true and listCourseSuccess clears it, so this first request and later
        // load-more requests differ by that flag.
        mPresenter.secKillList(mIsFirst,mIsPersonal);
        initTimeOut();
    }
    protected boolean mIsFirst = true;

    private void initTimeOut() {
        // Ticks once a second and is observed on the main thread, so adapter items and views can
        // be touched directly; an error ends the stream and the empty handler ignores it.
        mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if(mCourseAdapter != null){
                        mCourseAdapter.isRefresh = true;
                        for(int i=0;i<mCourseAdapter.getData().size();i++){
                            // Each tick stamps every item's leftTime with the current time before
                            // that row's views are updated.
                            mCourseAdapter.getItem(i).leftTime = DateUtils.getDateToString2(System.currentTimeMillis());
                            changeKillState(i);
                        }
                    }
                }, throwable -> {
                });
    }

    @Override
    public void onDestroyView() {
        // Stops the timer from writing into item views after the view hierarchy is gone.
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Touches only views the adapter can return for position i; the null checks skip the rest.
     * startTime and endTime are in seconds and are multiplied by 1000 to compare with
     * currentTimeMillis, e.g. startTime 1700 is due once the clock reaches 1,700,000 ms.
     */
    private void changeKillState(int i) {
        // Once start has passed, the row switches to the running style and shows the time left
        // until endTime.
        if(mCourseAdapter.getViewByPosition(i,R.id.tv_count_down)!=null && mCourseAdapter.getItem(i).startTime * 1000L <= System.currentTimeMillis()){
            ((TextView) mCourseAdapter.getViewByPosition(i,R.id.tv_count_down)).setText(DateUtils.getTimeMinus(System.currentTimeMillis(),mCourseAdapter.getItem(i).endTime*1000L));
            mCourseAdapter.getViewByPosition(i,R.id.tv_remind).setVisibility(View.GONE);
            ((ImageView)mCourseAdapter.getViewByPosition(i,R.id.iv_icon)).setImageResource(R.mipmap.icon_countdown_home);
            mCourseAdapter.getViewByPosition(i,R.id.al_count_down).setBackgroundResource(R.drawable.shape_circle_half_orange);
        }
        // Applies only when 0 < start - now <= 30000 ms, so it never overlaps the block above.
        // Example: start at 100,000 ms and now 80,000 gives 20,000, so the remind button is
        // disabled and restyled; at now 60,000 the gap is 40,000 and nothing changes.
        if(mCourseAdapter.getViewByPosition(i,R.id.tv_remind)!=null && mCourseAdapter.getItem(i).startTime*1000L - System.currentTimeMillis() <= 30000 && mCourseAdapter.getItem(i).startTime * 1000L - System.currentTimeMillis()  > 0){
            mCourseAdapter.getViewByPosition(i,R.id.tv_remind).setClickable(false);
            mCourseAdapter.getViewByPosition(i,R.id.tv_remind).setBackground(getResources().getDrawable(R.drawable.sec_kill_enabled));
        }
    }


    private void initViews() {
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    /**
     * Runs again after each refresh installs a new adapter, because the load-more view and all
     * listeners belong to the adapter instance.
     */
    private void initListener() {
        mCourseAdapter.setLoadMoreView(mCustomLoadMoreView);
        mCourseAdapter.setOnLoadMoreListener(() -> {
            // Passes the current mIsFirst, which is false once any list has loaded.
            mPresenter.secKillList(mIsFirst,mIsPersonal);
        }, mRecyclerViewLive);
        mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            SAUtils.trackEnterCourse(getString(R.string.sa_enter_course_module_course),getString(R.string.sa_enter_course_seck_kill)
                    ,mCourseAdapter.getItem(position).courseCode);
            ActivityHelper.goRecordCourseDetail(mCourseAdapter.getItem(position).isLive,getActivity(), mCourseAdapter.getItem(position).courseCode,mCourseAdapter.getItem(position).courseName);
        });
        mCourseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Booking needs a login; hasBookKill == 1 means booked, so the click cancels, and any
            // other value books. Logged-out users go to the login screen instead.
            if(CurUserInfoCache.isAlreadyLogin()){
                if(mCourseAdapter.getItem(position).hasBookKill == 1){
                    mPresenter.cancelBook(mCourseAdapter.getItem(position).courseCode,position);
                } else {
                    mPresenter.bookKill(mCourseAdapter.getItem(position).courseCode,position);
                }
            } else {
                SAUtils.trackEnterRegisterPage(getString(R.string.sa_enter_register_course_book));
                LoginActivity.openWXEntryActivity(getActivity());
            }

        });

    }

    private void initRecyclerview() {
        mCourseAdapter = new SecKillItemAdapter();
        // The decoration gets the same span count of 2 so spacing matches the grid; 3 dp spacing
        // and a 7 dp top margin are converted to pixels first.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),2);
        mRecyclerViewLive.setLayoutManager(layoutManager);
        int space = ArmsUtils.dip2px(getActivity(), 3);
        mTopMargin = ArmsUtils.dip2px(getActivity(), 7);
        mRecyclerViewLive.addItemDecoration(new GridSpacingItemDecoration(2, space, includeEdge, mTopMargin));
        mRecyclerViewLive.setAdapter(mCourseAdapter);
    }

    /**
     * Fetches the list again as a refresh whenever the event bus posts this tag.
     */
    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void loginRefresh(Object o) {
        mPresenter.secKillList(true,mIsPersonal);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull is ignored while load-more is running, so the two requests do not overlap.
            if (!mCourseAdapter.isLoading()) {
                mSwipeRefreshLayout.setRefreshing(true);
                mPresenter.secKillList(true,mIsPersonal);
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
    }

    @Override
    public void setData(Object data) {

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
    public void listCourseSuccess(boolean isRefresh, SecKillBean data) {
        // A refresh with rows installs a fresh adapter instead of resetting the old one; an empty
        // refresh leaves the old adapter and its rows in place behind the empty view.
        if (isRefresh) {
            if (data.rows.size() > 0) {
                mMultipleStatusView.showContent();
                mCourseAdapter = new SecKillItemAdapter();
                mRecyclerViewLive.setAdapter(mCourseAdapter);
                mCourseAdapter.setNewData(data.rows);
                initListener();
            } else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_course));
            }
        } else {
            mMultipleStatusView.showContent();
            mCourseAdapter.addData(data.rows);
            mCourseAdapter.loadMoreComplete();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRefreshing = false;
        mIsRequesting = false;
        // From here on, load-more requests pass false.
        mIsFirst = false;
    }

    @Override
    public void listCourseFail(String msg, boolean isRefresh) {
        // The error page appears only when a refresh fails with nothing shown; otherwise the
        // failure goes to the adapter's load-more footer and existing rows stay visible.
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
        // Marks load-more as finished so the adapter stops asking for more pages.
        mCourseAdapter.loadMoreEnd();
        mIsRefreshing = false;
        mIsRequesting = false;
    }

    @Override
    public void bookKillSuccess(int position) {
        // 1 - value turns 0 into 1 and 1 into 0, so one callback serves both booking and
        // cancelling; position must still point at the same item when the reply arrives.
        mCourseAdapter.getItem(position).hasBookKill = 1 - mCourseAdapter.getItem(position).hasBookKill;
        mCourseAdapter.notifyItemChanged(position);
    }
}
