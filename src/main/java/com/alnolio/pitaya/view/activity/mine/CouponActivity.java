/*
 * Shows the user's coupons as a paged list under three tabs, with pull-to-refresh. Each tab's
 * index is the status flag sent to the presenter. Every load goes through
 * mPresenter.listCoupon(isFirst, flag), and the presenter answers through onCouponSucc,
 * onCouponFail or onCouponComplete. A first-page answer replaces the adapter data and hides the
 * full-screen loading overlay, while a later page is appended. Each success rewrites the three tab
 * titles with the counts carried in the response. Selecting a tab changes the shared flag and
 * reloads from the first page.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnolio.data.network.response.mine.CouponResponse;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.mine.CouponComponent;
import com.alnolio.pitaya.internal.di.component.mine.DaggerCouponComponent;
import com.alnolio.pitaya.internal.di.module.mine.ExchangeCodeModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.course.CourseListActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.CouponAdapter;
import com.alnolio.pitaya.view.activity.mine.modelview.CouponView;
import com.alnolio.pitaya.view.activity.mine.presenter.CouponHepler;

import java.lang.reflect.Field;
import java.util.List;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

public class CouponActivity extends BaseActivity implements CouponView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tab_layout)
    TabLayout mAutoTabLayout;
    @BindView(R.id.recycler_view_coupon)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.include_loading)
    View include_loading;

    @Inject
    CouponHepler mPresenter;
    CouponComponent mCouponComponent;
    @Inject
    CustomLoadMoreView mCustomLoadMoreView;
    @Inject
    CouponAdapter mCouponAdapter;

    /**
     * Starts false, and the only assignment stores !isFirst while isFirst is true, so it stays
     * false. Load-more requests therefore always go out as not-first.
     */
    private boolean mIsFirst;
    /**
     * Position of the selected tab, 0 at start. It is handed to the adapter and to every
     * listCoupon call, and item clicks compare it with CouponHepler.FLAG_ENABLE.
     */
    private int flag = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        // initViews uses the injected adapter and load-more view, so injection through init() must
        // already have happened here. Otherwise these calls hit null fields.
        initViews();
        // Deferred with post so the indicator change runs after onCreate returns, once the tab
        // views from the layout are in place.
        mAutoTabLayout.post(new Runnable() {
            @Override
            public void run() {
                setUpIndicatorWidth(mAutoTabLayout,20,20);
            }
        });
        // Must come before any listCoupon call so the presenter has a view to report results to.
        mPresenter.setBaseView(this);
        // Gives the tabs labels with zero counts until the first response arrives.
        setTabCount(0,0,0);
    }

    @Override
    protected void init() {
        initInjector();
    }

    private void initViews() {
        mTitleBarView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initSwipeRefresh();
        initRecyclerview();
        initListener();
        loadingView.start();
    }

    private void initInjector() {
        // Keeps the built component in a field. It is built from the application component and a
        // fresh ExchangeCodeModule, then fills the @Inject fields.
        mCouponComponent = DaggerCouponComponent.builder()
                .applicationComponent(getApplicationComponent())
                .exchangeCodeModule(new ExchangeCodeModule())
                .build();
        mCouponComponent.inject(this);
    }

    private void initListener() {
        // Inflated with no parent. The adapter shows it whenever its data list is empty.
        View view = View.inflate(this,R.layout.view_list_empty,null);
        TextView tv_empty_tips = (TextView) view.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_any_coupon));
        mCouponAdapter.setFlag(flag);
        mCouponAdapter.setEmptyView(view);
        mCouponAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Paging asks for the next page of the current tab. mIsFirst is false here, so
        // onCouponSucc appends the result instead of replacing the list.
        mCouponAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.listCoupon(mIsFirst, flag);
            }
        }, mRecyclerView);
        mCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps only act on the FLAG_ENABLE tab. An isCourseLimit value other than 0 or 1
                // does nothing, and the coupon-specific screen also receives the tapped position.
                if(flag == CouponHepler.FLAG_ENABLE){//可用的优惠券
                    CouponResponse.Coupon coupon = (CouponResponse.Coupon) adapter.getData().get(position);
                    if(coupon.isCourseLimit == 0) {//全品类
                        Intent intent = new Intent(CouponActivity.this,CourseListActivity.class);
                        startActivity(intent);
                    }else if(coupon.isCourseLimit == 1){//指定课程
                        CounponCourseListActivity.openCounponCourseListActivity(CouponActivity.this,coupon.userCouponId,position);
                    }
                }
            }
        });

        mAutoTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position becomes the new status flag. The adapter is updated before
                // reloading so rows already use the new flag when the data arrives.
                flag = tab.getPosition();
                mCouponAdapter.setFlag(flag);
                authorSuccess();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private void initRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCouponAdapter);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.home_label_selected_txt);//进度条颜色
    }

    @Override
    protected void authorSuccess() {
        // Always requests the first page for the current flag, and the tab listener reuses it as
        // its reload. A first-page answer replaces whatever the previous tab showed.
        mPresenter.listCoupon(true,flag);
    }

    /**
     * Assumes the layout defines at least three tabs. getTabAt returns null past the last tab, and
     * setText would then throw.
     */
    public void setTabCount(int enable, int used, int expired){
        mAutoTabLayout.getTabAt(0).setText(ResUtils.getString(R.string.label_no_use,enable));
        mAutoTabLayout.getTabAt(1).setText(ResUtils.getString(R.string.label_used,used));
        mAutoTabLayout.getTabAt(2).setText(ResUtils.getString(R.string.label_expired,expired));
    }


    /**
     * Reaches TabLayout's private "mTabStrip" field by reflection. getDeclaredField looks only at
     * the exact runtime class, so on a subclass it throws NoSuchFieldException, the stack trace is
     * printed, and the tabs stay unchanged.
     */
    private void setUpIndicatorWidth(TabLayout tabLayout, int marginLeft,int marginRight) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        try {
            LinearLayout ll_tab = null;
            if (tabStrip != null){
                // The cast assumes the strip is a LinearLayout. A ClassCastException here is not
                // caught by either handler.
                ll_tab = (LinearLayout) tabStrip.get(tabLayout);
            }
            if (ll_tab == null) {
                return;
            }

            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View child = ll_tab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                // Width 0 with weight 1 splits the strip equally before margins. For example,
                // three tabs on a 360dp strip get 120dp each, and 20dp margins on each side leave
                // 80dp per tab view and so per indicator.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                // Margins are set only on API 17 and above. Older devices get equal-width tabs
                // with no inset.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    params.leftMargin = DisplayUtil.dip2px(marginLeft);
                    params.rightMargin = DisplayUtil.dip2px(marginRight);
                }
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRefresh() {
        // Skips the refresh while a load-more request is running, so a first-page result and a
        // next-page result cannot interleave in the adapter.
        if (!mCouponAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.listCoupon(true,flag);
        }
    }

    /**
     * Called on every first-page success and on every failure. The overlay only needs hiding once,
     * and repeating it is harmless.
     */
    public void closeLoadingAnimAndLayout() {
        loadingView.stop();
        include_loading.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
        loadingView.stop();
    }

    @Override
    public void onCouponSucc(boolean isFirst, List<CouponResponse.Coupon> couponList, CouponResponse couponResponse) {
        DebugLog.d(isFirst+"状态");
        // The isFirst passed back by the presenter decides between replacing the list (and
        // dropping the overlay) and appending a page.
        if (isFirst) {
            mIsFirst = !isFirst;
            mCouponAdapter.setNewData(couponList);
            closeLoadingAnimAndLayout();
        } else {
            mCouponAdapter.addData(couponList);
            mCouponAdapter.loadMoreComplete();
        }
        // Reached on both branches, so the refresh spinner stops however the load started.
        // couponResponse must not be null, since its three counts are read for the tab titles.
        mSwipeRefreshLayout.setRefreshing(false);
        setTabCount(couponResponse.enableCount,couponResponse.usedCount,couponResponse.expireCount);
    }

    @Override
    public void onCouponFail(String msg) {
        // Covers both first-page and paging failures. The overlay is hidden, load-more is marked
        // failed so the user can retry, and the spinner stops.
        closeLoadingAnimAndLayout();
        ToastUtils.showShortToast(msg);
        mCouponAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCouponComplete() {
        // Signals that no further pages exist, so the adapter stops asking for more.
        mCouponAdapter.loadMoreEnd();
    }
}
