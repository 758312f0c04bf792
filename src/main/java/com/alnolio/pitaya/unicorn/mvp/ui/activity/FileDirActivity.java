/*
 * Shows two SourceListFragment pages, built with true and false, in a ViewPager topped by a
 * MagicIndicator tab strip. initData creates the pages and the pager adapter, then
 * initMagicIndicator builds the tabs and binds them to the pager, so swipes and taps stay in step.
 * Both read mTitles for counts and labels, so mTitles and mFragmentList must keep the same length
 * and order.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.SourceListFragment;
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

/**
 * The company's file library: the inner files and the open ones, each a searchable list.
 */
@Route(path = "/study/FileDirActivity")
public class FileDirActivity extends MySupportActivity {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;

    /**
     * Index 0 pairs with newInstance(true) and index 1 with newInstance(false); the tab count and
     * the pager limit both come from this array's length.
     */
    private final String[] mTitles = {"内部资料", "公开资料"};
    private final List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Left empty because nothing on this screen is injected, so no component is built.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_main_course;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("文件夹");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mFragmentList.add(SourceListFragment.newInstance(true));
        mFragmentList.add(SourceListFragment.newInstance(false));
        mViewPager.setAdapter(new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles));
        // A limit equal to the page count, 2, keeps both fragments alive while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(mTitles.length);
        initMagicIndicator();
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
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                // Every tab gets an equal share of the screen width; for example, 1080 px over 2
                // titles gives 540 px each.
                titleView.setWidth(QMUIDisplayHelper.getScreenWidth(FileDirActivity.this) / getCount());
                titleView.setText(mTitles[index]);
                titleView.setTextSize(14);
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#ff8634"));
                // index is final so the listener can capture it; a tap selects the matching page.
                titleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff8634"));
                // MODE_EXACTLY draws the line at the fixed 28 dp width set below rather than at
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(FileDirActivity.this, 28));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(FileDirActivity.this, 4));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the underline and
        // title colors follow swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Runs after the back handling, so the closing screen slides out to the right while the
        // previous one slides in from the left.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
