/*
 * Hosts two PublicCourseFragment pages in a ViewPager under a tab strip built with MagicIndicator.
 * initData runs initFragments, initViewPager and initMagicIndicator in that order. The pager
 * adapter wraps the fragment list, and the indicator is bound to a pager that already has its
 * adapter. The titles array sets the tab count, the tab widths and the offscreen limit, so it must
 * stay the same length as mFragments.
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

public class PublicTabFragment extends MySupportFragment {
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;
    /**
     * Tab labels. Index i matches the page at index i of mFragments.
     */
    String[] mTitles = {"全部", "最热"};
    /**
     * Filled in tab order by initFragments and handed to BaseViewPager.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    public static PublicTabFragment newInstance() {
        return new PublicTabFragment();
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_public_course_tab, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initFragments();
        initViewPager();
        initMagicIndicator();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Left empty because this fragment has no injected fields.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The first tab sends an empty status and the second sends "DESC" with every course request of
     * its page.
     */
    private void initFragments() {
        mFragments.add(PublicCourseFragment.newInstance(""));
        mFragments.add(PublicCourseFragment.newInstance("DESC"));
    }

    //点击字体 | 滑动滚动 左右滑动
    private void initMagicIndicator() {
        // The navigator adapter builds one title view per entry of mTitles and a single underline
        // indicator. ViewPagerHelper.bind then keeps the strip in step with swipes.
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView commonPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each title gets an equal share of the screen width. For example, 1080 px split
                // over two titles gives 540 px each.
                commonPagerTitleView.setWidth(QMUIDisplayHelper.getScreenWidth(getActivity()) / getCount());
                commonPagerTitleView.setText(mTitles[i]);
                commonPagerTitleView.setTextSize(14);
                commonPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                commonPagerTitleView.setSelectedColor(Color.parseColor("#ff8634"));
                commonPagerTitleView.setGravity(Gravity.CENTER);
                // Tapping a title moves the pager to the same index.
                commonPagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(i));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff8634"));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(getActivity(), 3));
                // MODE_EXACTLY draws the line at the fixed 12dp width set below: 2dp high, 3dp
                // corner radius, offset 4dp.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(getActivity(), 12));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(getActivity(), 2));
                indicator.setYOffset(QMUIDisplayHelper.dp2px(getActivity(), 4));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // Starts on the first tab.
        mViewPager.setCurrentItem(0);
    }

    private void initViewPager() {
        BaseViewPager baseViewPager = new BaseViewPager(getChildFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(baseViewPager);
        // An offscreen limit equal to the title count keeps both course pages attached, so
        // switching tabs does not rebuild their views.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }

}
