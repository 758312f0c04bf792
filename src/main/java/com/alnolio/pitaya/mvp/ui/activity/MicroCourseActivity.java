/*
 * Shows the member's micro courses as two swipeable pages, a published list and a drafts list,
 * under a top bar with a back button. initData runs initViewPager before initMagicIndicator,
 * because ViewPagerHelper.bind links the tab strip to a pager that must already have its adapter.
 * mTitles is shared by the pager adapter and the tab strip, so its order must match the fragment
 * order in mFragmentList. No dependency injection is set up for this screen.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.ui.fragment.DraftCourseFragment;
import com.alnolio.pitaya.mvp.ui.fragment.PublishedMicroCourseFragment;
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

/**
 * 我的微课: the member's published micro courses and drafts, one tab each.
 */
public class MicroCourseActivity extends MySupportActivity {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;

    /**
     * Titles follow the fragment order in initViewPager.
     */
    private final String[] mTitles = {"已发布", "草稿箱"};
    /**
     * Filled in initViewPager, index for index with mTitles.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_micro_course;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The back button calls onBackPressedSupport so it also plays the slide transition set
        // there.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle("我的微课");
        initViewPager();
        initMagicIndicator();
    }

    private void initViewPager() {
        mFragmentList.add(PublishedMicroCourseFragment.newInstance());
        mFragmentList.add(DraftCourseFragment.newInstance());
        mViewPager.setAdapter(new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles));
        // The offscreen limit equals the page count (2), so both fragments stay created while
        // swiping.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from mTitles, not from mFragmentList, so the two must stay
                // the same length.
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colours as
                // the pager scrolls, rather than switching only when the scroll ends.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(mTitles[index]);
                titleView.setTextSize(16f);
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#ff8634"));
                // index is final, so each tab's listener keeps its own page; tapping the second
                // tab calls setCurrentItem(1).
                titleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff8634"));
                // MODE_EXACTLY draws the line at the fixed 12dp width set below instead of
                // stretching it under the whole title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Sizes are given in dp and converted to pixels for the screen's density. The 3dp
                // radius rounds the ends of the 4dp-high line.
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(MicroCourseActivity.this, 12));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(MicroCourseActivity.this, 4));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(MicroCourseActivity.this, 3));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // Starts on the first tab, index 0.
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Replaces the default transition with the slide-in-left / slide-out-right pair, after the
        // super call has run.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
