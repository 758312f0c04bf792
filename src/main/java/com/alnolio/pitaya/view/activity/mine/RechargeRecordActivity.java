/*
 * Shows the user's recharge history in a paged, pull-to-refresh list backed by an injected
 * presenter and adapter. The Dagger component fills the injected fields in init(), and onCreate
 * then binds views and wires the title bar, swipe refresh, RecyclerView and load-more callback.
 * The presenter reports results back through the RechrageRecordView callbacks. A first-page result
 * replaces the list and hides the spinning loading layout, a later page is appended, and
 * onLoadCourseComplete marks that no pages remain.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.data.network.response.pay.RechrageRecordResponse;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.mine.DaggerPaymentComponent;
import com.alnolio.pitaya.internal.di.module.live.PaymentModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.RechrageRecordAdapter;
import com.alnolio.pitaya.view.activity.mine.modelview.RechrageRecordView;
import com.alnolio.pitaya.view.activity.mine.presenter.RechrageRecordHepler;

import java.util.List;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

/**
 * Description: 充值记录
 */
public class RechargeRecordActivity extends BaseActivity implements RechrageRecordView, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    RechrageRecordHepler mPresenter;

    @Inject
    CustomLoadMoreView mCustomLoadMoreView;
    @Inject
    RechrageRecordAdapter mRechrageRecordAdapter;

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    @BindView(R.id.recycler_view_record)
    RecyclerView recycler_view_record;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.loading_view)
    LoadingView loadingView;

    //旋转进度条布局
    @BindView(R.id.include_loading)
    View include_loading;

    /**
     * initViews uses mRechrageRecordAdapter, mCustomLoadMoreView and mPresenter, so injection must
     * already have set them by the time super.onCreate returns.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_record);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void init() {
        initInjector();
    }

    private void initViews() {
        mTitleBarView.setBackListener(v -> finish());
        initSwipeRefresh();
        initRecyclerview();
        initListener();
        loadingView.start();
    }

    /**
     * The empty view is shown by the adapter whenever the list has no items, so a first page with
     * zero records displays the "no record" tip instead of a blank screen.
     */
    private void initListener() {
        View view = View.inflate(this, R.layout.view_list_empty, null);
        TextView tv_empty_tips = (TextView) view.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_any_record));
        mRechrageRecordAdapter.setEmptyView(view);

        mRechrageRecordAdapter.setLoadMoreView(mCustomLoadMoreView);
        // mIsFirst is passed through unchanged; once onLoadRecordSucc has handled a first page it
        // is false, so scrolling to the end requests the next page rather than reloading the
        // first.
        mRechrageRecordAdapter.setOnLoadMoreListener(() -> {
            mPresenter.loadRechrageRecord(mIsFirst);
        }, recycler_view_record);
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler_view_record.setLayoutManager(linearLayoutManager);
        recycler_view_record.setAdapter(mRechrageRecordAdapter);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //设置下拉刷新的圈圈颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.home_label_selected_txt);
    }

    /**
     * The presenter needs this view attached before any loadRechrageRecord call, or its results
     * have nowhere to go.
     */
    private void initInjector() {
        DaggerPaymentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .paymentModule(new PaymentModule())
                .build().inject(this);
        mPresenter.setBaseView(this);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh is ignored while a load-more request is still running, so two
        // overlapping requests cannot both write into the list. The spinner is cleared again only
        // by the success or failure callback.
        if (!mRechrageRecordAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.loadRechrageRecord(true);
        }
    }

    @Override
    protected void authorSuccess() {
        mPresenter.loadRechrageRecord(true);
    }

    @Override
    public void onLoadRecordSucc(boolean isFirst, List<RechrageRecordResponse.OrderHistory> histories) {
        // For a first page, mIsFirst flips to false, setNewData discards existing rows, and the
        // full-screen loader is closed. For later pages, the load-more footer is reset before the
        // rows are appended.
        if (isFirst) {
            mIsFirst = !isFirst;
            mRechrageRecordAdapter.setNewData(histories);
            closeLoadingAnimAndLayout(); // 关闭旋转载入动画并且隐藏布局
        } else {
            mRechrageRecordAdapter.loadMoreComplete();
            mRechrageRecordAdapter.addData(histories);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadRecordFail(String msg) {
        // loadMoreFail is called even when the first page fails, which leaves the footer in its
        // failed state. The error text is shown as a short toast.
        closeLoadingAnimAndLayout(); // 关闭旋转载入动画并且隐藏布局
        ToastUtils.showShortToast(msg);
        mRechrageRecordAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 关闭旋转载入动画并且隐藏布局
     */
    public void closeLoadingAnimAndLayout() {
        loadingView.stop();
        include_loading.setVisibility(View.GONE);
    }

    @Override
    public void onLoadCourseComplete() {
        mRechrageRecordAdapter.loadMoreEnd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base teardown, and the loading animation is stopped
        // in case no result ever arrived.
        mPresenter.onDestroy();
        loadingView.stop();
    }
}
