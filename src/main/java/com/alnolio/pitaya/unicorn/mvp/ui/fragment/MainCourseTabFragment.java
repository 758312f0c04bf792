/*
 * Hosts three MainCourseFragment pages in a ViewPager, driven by a MagicIndicator tab strip whose
 * labels come from mTitles. All three pages use isMain 1, with status "", "unComplete" and
 * "complete". initData builds the page list first, then the pager adapter, then the indicator. The
 * adapter needs the fragments, and the indicator is bound to a pager that already has its adapter.
 * The second tab is selected at the end.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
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

public class MainCourseTabFragment extends MySupportFragment {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;

    /**
     * Index-aligned with mFragments; its length sets the tab count, the tab width and the
     * offscreen page limit.
     */
    String mTitles[] = {"全部", "待完成", "已完成"};

    private List<Fragment> mFragments = new ArrayList<>();

    public static MainCourseTabFragment newInstance() {
        return new MainCourseTabFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_course_tab, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initFragments();
        initViewPager();
        initMagicIndicator();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private void initFragments() {
        // The page order must match mTitles, since tab i switches the pager to page i.
        mFragments.add(MainCourseFragment.newInstance("", 1));
        mFragments.add(MainCourseFragment.newInstance("unComplete", 1));
        mFragments.add(MainCourseFragment.newInstance("complete", 1));
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each tab gets an equal share of the screen width, e.g. a 1080 px screen with 3
                // titles gives 360 px per tab.
                simplePagerTitleView.setWidth(QMUIDisplayHelper.getScreenWidth(getActivity()) / getCount());
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff8634"));
                simplePagerTitleView.setGravity(Gravity.CENTER);
                // Tapping a title moves the pager; ViewPagerHelper.bind below syncs the indicator
                // back when the user swipes.
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff8634"));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(getActivity(), 3));
                // MODE_EXACTLY draws a fixed 12dp line instead of matching the title width; it is
                // 2dp tall, rounded by 3dp and raised 4dp.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(getActivity(), 12));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(getActivity(), 2));
                indicator.setYOffset(QMUIDisplayHelper.dp2px(getActivity(), 4));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // Selects index 1, the second title, after binding so the indicator starts on the same
        // page.
        mViewPager.setCurrentItem(1);
    }

    private void initViewPager() {
        BaseViewPager baseViewPager = new BaseViewPager(getChildFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(baseViewPager);
        // A limit equal to the page count keeps all three pages alive, so switching tabs does not
        // destroy their views.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }
}
