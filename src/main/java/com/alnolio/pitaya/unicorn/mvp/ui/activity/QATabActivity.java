/*
 * Hosts a three-tab question-and-answer screen made of a ViewPager of fragments and a
 * MagicIndicator tab strip kept in step with it. initData builds the titles and fragment list
 * first, then the pager adapter, then the tab strip, which reads both the titles and the pager, so
 * that order must hold. Paging to the second tab shows a search area. Tapping it opens
 * QALibrarySearchActivity, and the back button closes the screen.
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
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.QAFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.QATabFragment;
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
 * Registered with ARouter under this path, so other modules can open the screen by path instead of
 * by class.
 */
@Route(path = "/study/QAActivity")
public class QATabActivity extends MySupportActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;
    @BindView(R.id.fl_search)
    ViewGroup mSearchArea;

    /**
     * Shared by the pager adapter and the tab strip. It stays null until initJumpType runs, so
     * both later init methods depend on that call having happened first.
     */
    String[] mTitles = null;

    /**
     * Tab titles in display order: title i labels the fragment at index i of mFragmentList.
     */
    private final String[] mMainCourseTitles = {"问答", "行业问答", "收藏"};

    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qatab;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run first, because the two calls after it read mTitles and mFragmentList.
        initJumpType();
        initViewPager();
        initMagicIndicator();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    private void initJumpType() {
        mTitles = mMainCourseTitles;
        // The adding order must match mMainCourseTitles, since the adapter and the tab strip pair
        // titles and pages by index.
        mFragmentList.add(QATabFragment.newInstance(false));
        mFragmentList.add(QATabFragment.newInstance(true));
        mFragmentList.add(QAFragment.newInstance(true));
    }

    private void initMagicIndicator() {

        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Splits the screen width, minus 103dp, evenly among the tabs. For example, a
                // 1080px screen at density 3 gives (1080 - 309) / 3 = 257px per tab.
                colorTransitionPagerTitleView.setWidth((QMUIDisplayHelper.getScreenWidth(QATabActivity.this) - QMUIDisplayHelper.dp2px(QATabActivity.this, 103)) / getCount());
                colorTransitionPagerTitleView.setText(mTitles[index]);
                colorTransitionPagerTitleView.setTextSize(17);
                // With no ellipsis, a title wider than its fixed width is not shortened with dots.
                colorTransitionPagerTitleView.setEllipsize(null);
                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF8634"));
                // Tapping a title pages to its index, and the ViewPagerHelper binding then moves
                // the indicator to match.
                colorTransitionPagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff8634"));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(QATabActivity.this, 3));
                // MODE_EXACTLY draws the underline at the fixed 12dp width set below rather than
                // at the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(QATabActivity.this, 12));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(QATabActivity.this, 4));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so title colors and
        // the underline follow swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The search area is shown only on the second tab. This listener is added after
                // initViewPager has already selected page 0, so the starting visibility comes from
                // the layout, not from this callback.
                if (i == 1) {
                    mSearchArea.setVisibility(View.VISIBLE);
                } else {
                    mSearchArea.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initViewPager() {
        BaseViewPager viewPagerAdapter = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(viewPagerAdapter);
        mViewPager.setCurrentItem(0);
        // With three pages, a limit of three keeps every fragment alive once it is created, so
        // switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(mTitles.length);//预加载
    }

    @OnClick({R.id.rl_back, R.id.fl_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.fl_search:
                startActivity(new Intent(this, QALibrarySearchActivity.class));
                // Passing zero for both resources turns off the enter and exit animations for the
                // search screen.
                overridePendingTransition(0, 0);
                break;
        }
    }
}
