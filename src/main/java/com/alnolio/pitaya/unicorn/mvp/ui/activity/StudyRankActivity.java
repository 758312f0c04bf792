/*
 * Hosts two ranking pages, DurationRankFragment and ScoreRankFragment, in a ViewPager with a
 * MagicIndicator tab bar. initData builds the pager first and the indicator second. The
 * indicator's CommonNavigatorAdapter draws one tab per entry in mTitles and moves the pager when a
 * tab is tapped. ViewPagerHelper.bind keeps the tab colours and the underline in step with swipes.
 * Pages and titles are matched by index, so mTitles and mFragmentList must have the same length
 * and order.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerStudyRankComponent;
import com.alnolio.pitaya.unicorn.di.module.StudyRankModule;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyRankContract;
import com.alnolio.pitaya.unicorn.mvp.presenter.StudyRankPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.DurationRankFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.ScoreRankFragment;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;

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

@Route(path = "/study/StudyRankActivity")
public class StudyRankActivity extends MySupportActivity<StudyRankPresenter>
        implements StudyRankContract.View {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;

    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;

    /**
     * Tab titles, where index i labels the fragment at index i of mFragmentList. The array's
     * length sets the tab count and the offscreen page limit.
     */
    final String[] mTitles = new String[]{"时长", "积分"};
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyRankComponent.builder().appComponent(appComponent)
                .studyRankModule(new StudyRankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study_rank;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViewPager();
        initMagicIndicator();
    }

    private void initViewPager(){
        // The order added here fixes the page order: the duration page is page 0 and the score
        // page is page 1.
        mFragmentList.add(DurationRankFragment.newInstance());
        mFragmentList.add(ScoreRankFragment.newInstance());

        BaseViewPager viewPagerAdapter = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(viewPagerAdapter);
        // A limit of 2 with only two pages means neither fragment is released when the user swipes
        // between them.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from mTitles, not from the fragment list, which is why the
                // two must stay the same length.
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colours
                // while the pager scrolls. A fixed 91 dp width with no ellipsize keeps each bold
                // title whole.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setWidth(QMUIDisplayHelper.dp2px(StudyRankActivity.this, 91));
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setEllipsize(null);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF8634"));
                // index is captured per tab, so tapping tab 1 calls setCurrentItem(1).
                simplePagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY draws the underline at the set 12 dp width instead of the tab's
                // width. The line is 4 dp tall with 3 dp rounded ends, in the same colour as the
                // selected title.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(Color.parseColor("#ff8634"));
                linePagerIndicator.setRoundRadius(QMUIDisplayHelper.dp2px(StudyRankActivity.this, 3));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(QMUIDisplayHelper.dp2px(StudyRankActivity.this, 12));
                linePagerIndicator.setLineHeight(QMUIDisplayHelper.dp2px(StudyRankActivity.this, 4));
                return linePagerIndicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Puts dividers between titles only, inset 18 dp from the container's top and bottom.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(QMUIDisplayHelper.dp2px(this, 18));
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // Opens on the first tab.
        mViewPager.setCurrentItem(0);
    }

    @OnClick(value = {R.id.iv_back})
    public void onClick(View view){
        // Only the back icon is bound to this handler, so no other id reaches the switch.
        switch (view.getId()){
            case R.id.iv_back:
                onBackPressedSupport();
                break;
        }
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
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Left empty, so a presenter request to finish this screen does nothing.
     */
    @Override
    public void killMyself() {
    }

    /**
     * Left empty, so a presenter request to start another screen does nothing.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

}
