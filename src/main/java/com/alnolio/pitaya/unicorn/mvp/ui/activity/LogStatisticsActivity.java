/*
 * Shows a log statistics screen with three tabs: 日报, 周报 and 月报. Each tab holds a
 * LogStaticsTabFragment, built with types 1, 2 and 3. The tab strip and the ViewPager are bound
 * together, so tapping a title changes the page and swiping moves the indicator. Selecting a page
 * calls checkHasRule on that page's fragment, and showRule and hideRule, called from outside, show
 * or hide a top-bar button that opens the add-rule screen with the current tab's type. initData
 * must fill the titles and fragments before the pager and indicator read them.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerLogStatisticsComponent;
import com.alnolio.pitaya.unicorn.di.module.LogStatisticsModule;
import com.alnolio.pitaya.unicorn.mvp.contract.LogStatisticsContract;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogStatisticsPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.LogStaticsTabFragment;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 日志统计
 */
@Route(path = "/study/LogStaticsActivity")
public class LogStatisticsActivity extends MySupportActivity<LogStatisticsPresenter> implements LogStatisticsContract.View {

    /**
     * Filled in by the view-binding class; it is null until binding has run.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;
    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    /**
     * Null until initJumpType runs, and both the pager and the indicator read its length, so they
     * must be set up after initJumpType.
     */
    String[] mTitles = null;
    /**
     * Its order is the page order, and onPageSelected indexes it by page position.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Created the first time showRule runs and reused after that.
     */
    private Button rightTextButton;
    private final String[] mTestTitles = {"日报", "周报", "月报"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity's
        // presenter.
        DaggerLogStatisticsComponent.builder()
                .appComponent(appComponent)
                .logStatisticsModule(new LogStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id that the base activity inflates.
        return R.layout.activity_log_statistics;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initTopbar runs after initJumpType, so its title 统计 replaces the string resource that
        // initJumpType sets; the shown title is 统计.
        initJumpType();
        initTopbar();
        initViewPager();
        initMagicIndicator();
    }

    private void initJumpType() {
        mTitles = mTestTitles;
        mTopBar.setTitle(getString(R.string.study_tab_log));
        //准备要显示的三个tab
        mFragmentList.add(LogStaticsTabFragment.newInstance(1));
        mFragmentList.add(LogStaticsTabFragment.newInstance(2));
        mFragmentList.add(LogStaticsTabFragment.newInstance(3));
    }


    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // With the three titles this is 3, which also sets each title's width below.
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each title takes an equal share of the screen, for example 1080 px / 3 = 360 px
                // per tab.
                simplePagerTitleView.setWidth(QMUIDisplayHelper.getScreenWidth(LogStatisticsActivity.this) / getCount());
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff8634"));
                // Tapping a title selects the page at the same index, so titles and fragments must
                // stay in the same order.
                simplePagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff8634"));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(LogStatisticsActivity.this, 3));
                // MODE_EXACTLY draws the line at the fixed 28 dp width below, whatever the width
                // of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(LogStatisticsActivity.this, 28));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(LogStatisticsActivity.this, 4));
                return indicator;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with the pager's scrolling and selection.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The cast holds because initJumpType adds only LogStaticsTabFragment instances. This
            // runs on a page change, not on the first page shown at start.
            @Override
            public void onPageSelected(int position) {
                ((LogStaticsTabFragment) mFragmentList.get(position)).checkHasRule();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initViewPager() {
        BaseViewPager mAdapter = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(mAdapter);
        // A limit of 3 covers every tab, so the pager keeps all three fragments alive instead of
        // destroying and recreating them on swipes.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle("统计");
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Runs after the default back handling and plays the slide-out animation for leaving.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void showRule() {
        // The button is created and given its click handler only once; later calls just make it
        // visible again.
        if (rightTextButton == null) {
            rightTextButton = mTopBar.addRightTextButton("新增规则", R.id.topbar_right_text);
            rightTextButton.setTextColor(ArmsUtils.getColor(this, R.color.colorFF6602));
            rightTextButton.setOnClickListener(view -> {
                // Page 0 maps to 1, page 1 maps to 2, and any other page to 3, matching the
                // newInstance arguments of the tabs.
                int logType = 3;
                if (mViewPager.getCurrentItem() == 0) {
                    logType = 1;
                } else if (mViewPager.getCurrentItem() == 1) {
                    logType = 2;
                }
                RouterHelper.getPostcardWithAnim("/study/AddLogRuleActivity")
                    .withInt("logType", logType)
                    .navigation(LogStatisticsActivity.this);
            });
        }
        if (rightTextButton != null && rightTextButton.getVisibility() == View.GONE) {
            rightTextButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only hides the button, so a later showRule reuses the same button and handler.
     */
    public void hideRule() {
        if (rightTextButton != null) {
            rightTextButton.setVisibility(View.GONE);
        }
    }
}
