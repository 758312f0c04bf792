/*
 * Shows a paged list of coupons split into three tabs and keeps each tab title's count current.
 * initData wires the views, then asks the presenter for the first page of the tab held in mFlag.
 * The presenter answers through onCouponSucc, onCouponFail and onCouponComplete, which switch the
 * status view between loading, content, empty and error and feed the adapter. Pull-to-refresh and
 * tab switches request page one again, while the adapter's load-more callback asks for later
 * pages. mFlag is shared state read by every request, by the adapter and by the item click rule.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerCouponComponent;
import com.alnolio.pitaya.di.module.CouponModule;
import com.alnolio.pitaya.mvp.contract.CouponContract;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;
import com.alnolio.pitaya.mvp.presenter.CouponPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CouponAdapter;

import java.lang.reflect.Field;
import java.util.List;

import javax.inject.Inject;

public class CouponActivity extends MySupportActivity<CouponPresenter> implements CouponContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tab_layout)
    TabLayout mAutoTabLayout;
    @BindView(R.id.recycler_view_coupon)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created in initRecyclerview rather than injected, so initListener, which configures it, must
     * run after that method.
     */
    CouponAdapter mCouponAdapter;
    //是否上拉加載：false：表示上拉加載，true：表示不是上拉加載
    private boolean mIsFirst;
    /**
     * Tab type sent with every request; it starts at 1, which matches the tab at position 0 under
     * the position + 1 rule in onTabSelected.
     */
    private int mFlag = 1;
    /**
     * Filled by the Dagger component built in setupActivityComponent and used as the adapter's
     * load-more footer.
     */
    @Inject
    CustomLoadMoreView mCustomLoadMoreView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module holding this view and injects this activity's @Inject
        // fields, so mCustomLoadMoreView is set before initData uses it.
        DaggerCouponComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .couponModule(new CouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_coupon;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views and listeners are set up before the first request so the adapter and status view
        // exist when a response arrives; the indicator resize is posted so it runs after the tabs
        // are laid out and their text widths are known.
        initViews();
        //调整indicator的宽度
        mAutoTabLayout.post(()->{setIndicatorWidth(mAutoTabLayout, 20, 20);});
        //设置tab中未使用、已使用、已过期优惠券的数量为默认值
        this.setAllTabCount(0, 0, 0);
        // The loading view stays until onCouponSucc or onCouponFail replaces it; true asks for the
        // first page of the current tab.
        mMultipleStatusView.showLoading();
        mPresenter.listCoupon(true, mFlag);
    }

    private void initViews(){
        mTitleBarView.setBackListener((V) -> finish());
        initSwipeRefresh();
        // Order matters: initRecyclerview creates mCouponAdapter, which initListener then uses.
        initRecyclerview();
        initListener();
    }

    private void initListener(){
        // The adapter gets the starting flag so its rows render as the unused type before any tab
        // change.
        mCouponAdapter.setFlag(mFlag);
        mCouponAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Later pages pass mIsFirst, which onCouponSucc sets to false after a first page, so their
        // results are appended.
        mCouponAdapter.setOnLoadMoreListener(() -> {
            mPresenter.listCoupon(mIsFirst, mFlag);
        }, mRecyclerView);
        mCouponAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(1 == mFlag){//如果是未使用的优惠券类型,点击优惠券需要到相应的课程列表
                // The cast relies on every adapter row being a CouponResponse.Coupon.
                CouponResponse.Coupon coupon = (CouponResponse.Coupon)adapter.getData().get(position);
                // isLimit 0 opens the general course list and 1 opens the courses this coupon
                // covers, passing its userCouponId and row position; any other value does nothing.
                if(0 == coupon.isLimit){
                    //通用优惠券，直接跳转通用课程列表
                    startActivity(new Intent(this, AllCourseListActivity.class));
                }else if(1 == coupon.isLimit){
                    //限定使用范围优惠券
                    CouponCourseListActivity.openCounponCourseListActivity(this, coupon.userCouponId, position);
                }
            }
        });
        //Select tab event listening
        mAutoTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //设置优惠券的标签(未使用，已使用，已过期)类型，1：未使用标签，2:已使用标签，3：已过期标签
                mFlag = tab.getPosition() + 1;
                // The flag reaches the adapter before the request, so the returned rows are drawn
                // for the new type; the page-one result replaces the previous tab's rows. Example:
                // the third tab, position 2, gives mFlag 3.
                mCouponAdapter.setFlag(mFlag);
                mMultipleStatusView.showLoading();
                mPresenter.listCoupon(true, mFlag);
            }
            // Tapping the already selected tab does not reload.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    private void initRecyclerview(){
        // The cast relies on the item animator being a SimpleItemAnimator, as the default one is;
        // switching off change animations stops updated rows from cross-fading.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        //创建RecyclerView的适配器
        mCouponAdapter = new CouponAdapter();
        RecycleViewHelper.setVerticalRecycleView(this, mRecyclerView, mCouponAdapter);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorFF6602);
    }

    /**
     * Needs the layout to declare at least three tabs, or getTabAt returns null and setText
     * throws. Each count becomes a string used as the format argument, so setAllTabCount(3, 1, 0)
     * fills the three labels with "3", "1" and "0".
     */
    public void setAllTabCount(int unuseTabCount, int usedTabCount, int expiredTabCount){
        TabLayout.Tab noUseTab = mAutoTabLayout.getTabAt(0);
        TabLayout.Tab usedTab = mAutoTabLayout.getTabAt(1);
        TabLayout.Tab expiredTab = mAutoTabLayout.getTabAt(2);
        noUseTab.setText(getString(R.string.label_no_use, ""+unuseTabCount));
        usedTab.setText(getString(R.string.label_used, "" + usedTabCount));
        expiredTab.setText(getString(R.string.label_expired, ""+expiredTabCount));
    }

    /**
     *  通过反射设置指示器宽度，解决不均匀，字长短的时候指示器过短或者过长
     */
    private void setIndicatorWidth(TabLayout tabLayout, int marginLeft, int marginRight) {
        //拿到tabLayout的slidingTabIndicator属性，即放置各个tab的LinearLayout
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip;
        try {
            // Reads private fields of the support TabLayout by name; if a field is absent,
            // NoSuchFieldException is caught below and the tabs keep their default size.
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);
            LinearLayout ll_tab = (LinearLayout) tabStrip.get(tabLayout);

            // Each child is one tab view; it is narrowed to its own text width and given the
            // margins, so the indicator under it follows the text.
            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View child = ll_tab.getChildAt(i) ;
                //获取tab的文字属性TextView
                TextView textView=null;
                Field mTextView = child.getClass().getDeclaredField("textView") ;
                mTextView.setAccessible(true);
                textView=(TextView) mTextView.get(child);
                //清除tab内左右的padding
                child.setPadding(0, 0, 0, 0);
                int width = 0 ;
                width = textView.getWidth();
                // A zero width means the text has not been laid out yet; measure(0, 0) uses
                // unspecified specs, so the measured width is the text's natural width.
                if (width == 0) {
                    textView.measure(0, 0);
                    width = textView.getMeasuredWidth();
                }
                //利用子TextView，然后设置child布局参数,自动根据字数赋值了
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
                //设置左右间距为自己需要的距离
                layoutParams.width=width;
                // Margins are in pixels; initData passes 20 and 20, so each tab takes its text
                // width plus 40 px of spacing.
                layoutParams.leftMargin=marginLeft;
                layoutParams.rightMargin=marginRight ;//设置右边间距为自己需要的距离
                child.setLayoutParams(layoutParams);
                child.invalidate();
            }
        } catch (NoSuchFieldException e) {
            // Failure is only logged, and the tabs stay usable with their default widths.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    //------------------刷新功能-----------------------------------
    @Override
    public void onRefresh() {
        // Reloads page one of the current tab; the result replaces the list.
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.listCoupon(true, mFlag);
    }

    @Override
    public void onCouponSucc(boolean isFirst, List<CouponResponse.Coupon> list, CouponResponse couponResponse) {
        // First page: the result replaces the list, and an empty result also clears the old rows
        // before the empty view and its tip appear.
        if(isFirst){
            mIsFirst = !isFirst;
            if(list.size() > 0) {
                mMultipleStatusView.showContent();
                mCouponAdapter.setNewData( list);
            }else{
                mCouponAdapter.setNewData( list);
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_coupon));
            }
        }else{
            // Later page: rows are appended and the footer is reset so the next scroll can load
            // again.
            mCouponAdapter.addData( list);
            mCouponAdapter.loadMoreComplete();
        }
        // Stops the spinner on both paths, whether or not a refresh started it.
        mSwipeRefreshLayout.setRefreshing(false);

        // Counts are taken from every response, later pages included, so all three titles stay
        // current; resultMap must be present.
        this.setAllTabCount(couponResponse.resultMap.unused_count, couponResponse.resultMap.used_count, couponResponse.resultMap.expire_count);
    }

    @Override
    public void onCouponFail(boolean isFirst, String message) {
        // A failed first page replaces the list with the error view; a failed later page keeps the
        // rows and marks the footer as failed.
        if(isFirst){
            mMultipleStatusView.showError();
        }else{
            // The adapter is created in initViews, before the first request is sent.
            if(mCouponAdapter != null) {
                mCouponAdapter.loadMoreFail();
            }
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCouponComplete() {
        // Marks the load-more footer as at the end once the presenter finds no further pages.
        mCouponAdapter.loadMoreEnd();
    }

    /**
     * Left empty: loading is shown through mMultipleStatusView and the refresh spinner.
     */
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
