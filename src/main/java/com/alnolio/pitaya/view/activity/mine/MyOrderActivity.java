/*
 * Shows orders in two tabs backed by a ViewPager, with one payment fragment per page, and hands
 * out a Dagger PaymentComponent through getComponent. onCreate inflates the layout, binds the
 * views, fills the tab bar from mTitles and then builds the pager. When building the pager it
 * reuses fragments the support FragmentManager already holds before creating new ones. A listener
 * on each side keeps the tab and pager selections in step, and the title bar back action finishes
 * the activity.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.adapter.ChatViewpagerAdapter;
import com.alnolio.pitaya.internal.di.component.base.HasComponent;
import com.alnolio.pitaya.internal.di.component.mine.DaggerPaymentComponent;
import com.alnolio.pitaya.internal.di.component.mine.PaymentComponent;
import com.alnolio.pitaya.internal.di.module.live.PaymentModule;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.modelview.TabEntity;
import com.alnolio.pitaya.view.fragment.PayFinishFragment;
import com.alnolio.pitaya.view.fragment.PayWaitFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity implements HasComponent<PaymentComponent> {

    @BindView(R.id.tablayout_order)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    /**
     * The tab count and order come from this array, so index 0 and 1 must line up with the
     * fragment order added in setupPager.
     */
    private String[] mTitles = {"已支付", "待支付"};

    private List<Fragment> mFragments = new ArrayList<>();
    private PayFinishFragment mPayFinishFragment;
    private PayWaitFragment mPayWaitFragment;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private PaymentComponent mPaymentComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Binding must come before initDatas and initViews because both use the bound views, which
        // are null until this call.
        ButterKnife.bind(this);
        initDatas();
        initViews();
    }

    @Override
    protected void init() {

        initInjector();
    }

    /**
     * 初始化依赖
     */
    private void initInjector() {
        // Builds the component on top of the application component, and getComponent returns null
        // until this has run.
        mPaymentComponent = DaggerPaymentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .paymentModule(new PaymentModule())
                .build();

        mPaymentComponent.inject(this);

    }

    private void initDatas() {
        mFragments.add(new PayFinishFragment());
        mFragments.add(new PayWaitFragment());


        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mCommonTabLayout.setTabData(mTabEntities);
    }

    private void initViews() {
        setupPager();
        setListener();
    }

    private void setupPager() {
        // Starts a fresh list so the pager gets exactly the two fragments chosen below.
        mFragments = new ArrayList<>();
        List<Fragment> restored = getSupportFragmentManager().getFragments();
        if (restored != null) {
            // Restored fragments are matched by type, so their order and any other fragments
            // held by the manager do not matter.
            for (Fragment fragment : restored) {
                // If the manager holds several fragments of one type, the null checks keep the
                // first one found.
                if (mPayFinishFragment == null && fragment instanceof PayFinishFragment) {
                    mPayFinishFragment = (PayFinishFragment) fragment;
                } else if (mPayWaitFragment == null && fragment instanceof PayWaitFragment) {
                    mPayWaitFragment = (PayWaitFragment) fragment;
                }
            }
        }
        // A new instance is created only when no fragment of this type was found in the manager.
        if (mPayFinishFragment == null) {
            mPayFinishFragment = PayFinishFragment.newInstance("0");
        }
        if (mPayWaitFragment == null) {
            mPayWaitFragment = PayWaitFragment.newInstance("1");
        }
        // The order here sets page positions 0 and 1, which the listeners below map directly to
        // tab indices.
        mFragments.add(mPayFinishFragment);
        mFragments.add(mPayWaitFragment);
        mViewPager.setAdapter(new ChatViewpagerAdapter(getSupportFragmentManager(), mFragments));
    }

    private void setListener() {
        mTitleBarView.setBackListener(v -> this.finish());
        // Each listener sets the other view's position using the same index, so page position and
        // tab index must refer to the same entry.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCommonTabLayout.setCurrentTab(position);
            }
        });
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                mViewPager.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    @Override
    public PaymentComponent getComponent() {
        return mPaymentComponent;
    }
}
