/*
 * Shows the user's orders as three swipeable pages under a tab bar: all orders, waiting for
 * payment, and finished. Setup in initData runs in a fixed order: first the tab titles are bound,
 * then the three page fragments are created or recovered, and only then is the pager given those
 * fragments and linked to the tabs. The tab bar and pager share no state; listeners copy the
 * selected index from one to the other, so index 0, 1 and 2 must mean the same page in mTitles,
 * mFragments and the FIRST to THIRD constants.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.ui.adapter.ChatViewpagerAdapter;
import com.alnolio.pitaya.mvp.ui.fragment.AllOrderFragment;
import com.alnolio.pitaya.mvp.ui.fragment.PayFinishFragment;
import com.alnolio.pitaya.mvp.ui.fragment.PayWaitFragment;

import java.util.ArrayList;

import me.yokeyword.fragmentation.ISupportFragment;

public class MyOrderActivity extends MySupportActivity {

    /**
     * Slots in mFragments; tab i shows the fragment stored at slot i.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tablayout_order)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private PayWaitFragment mPayWaitFragment;

    private PayFinishFragment mPayFinishFragment;

    private String[] mTitles = {"全部", "待支付", "已完成"};
    private ISupportFragment[] mFragments = new ISupportFragment[3];
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initDatas();
        // Must run before initViews, since setupPager hands the filled mFragments array to the
        // adapter.
        initFragments();
        initViews();
    }

    private void initFragments() {

        // When a PayWaitFragment is already attached, for example after the activity is recreated,
        // the three existing fragments are looked up instead of adding duplicates; otherwise new
        // ones are built, each given its slot index as a string.
        ISupportFragment fragment = findFragment(PayWaitFragment.class);
        if (fragment == null) {
            mFragments[FIRST] = AllOrderFragment.newInstance("0");
            mFragments[SECOND] = PayWaitFragment.newInstance("1");
            mFragments[THIRD] = PayFinishFragment.newInstance("2");
        } else {
            mFragments[SECOND] = fragment;
            mFragments[FIRST] = findFragment(AllOrderFragment.class);
            mFragments[THIRD] = findFragment(PayFinishFragment.class);
        }
    }

    private void initDatas() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mCommonTabLayout.setTabData(mTabEntities);
        // Puts a badge with the fixed number 12 on the tab at index 1.
        mCommonTabLayout.showMsg(1, 12);

        //设置未读消息背景颜色
        MsgView msgView = mCommonTabLayout.getMsgView(1);
        if (msgView != null) {
            msgView.setStrokeColor(Color.parseColor("#FF6602"));
            msgView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            msgView.setTextColor(Color.parseColor("#FF6602"));
        }
    }

    private void initViews() {

        setupPager();
        setListener();
    }

    private void setupPager() {

        mViewPager.setAdapter(new ChatViewpagerAdapter(getSupportFragmentManager(), mFragments));
    }

    private void setListener() {

        mTitleBarView.setBackListener(v -> MyOrderActivity.this.finish());
        // Swiping updates the tab highlight here, and the tab listener below moves the pager, so
        // either control drives the other.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                mCommonTabLayout.setCurrentTab(position);
            }
        });

        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

}
