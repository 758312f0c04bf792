/*
 * Shows four course pages under a tab strip: two MainCourseFragment pages and two
 * FunnelCourseFragment pages, in the same order as mTitles. initData builds the pages, sets the
 * pager adapter, binds the MagicIndicator and moves to the tab given by index, then asks the
 * presenter for the member's position group. getDetailSuccess passes the returned group and
 * position ids into the third and fourth pages. Two event-bus handlers switch tabs from elsewhere
 * in the app.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.di.component.DaggerThirdTypeComponent;
import com.alnolio.pitaya.mvp.contract.ThirdTypeContract;
import com.alnolio.pitaya.mvp.presenter.ThirdTypePresenter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.JobMapSelectBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SelectPositionBean;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MainCourseFragment;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.simple.eventbus.Subscriber;

/**
 * 新课程的三级页面，包含新的MainCourseFragment和FunnelCourseFragment
 */

public class ThirdTypeFragment extends MySupportFragment<ThirdTypePresenter> implements ThirdTypeContract.View{

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;
    @BindView(R.id.tv_title)
    TextView mTitle;

    /**
     * Fields marked for ARouter's Autowired injection; groupId and positionId seed the third and
     * fourth pages, and index picks the first tab shown, staying 0 when not set.
     */
    @Autowired
    String groupId;

    @Autowired
    String title;

    @Autowired
    String positionId;

    @Autowired
    int index;

    /**
     * Tab titles; entry i names page i of mFragmentList, and the length sets both the tab count
     * and the pager's offscreen limit.
     */
    String[] mTitles = {"全部", "必修课", "路径课", "岗位课"};

    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerThirdTypeComponent.builder()
                .appComponent(appComponent)
                .view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_third_type_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The pager needs its adapter before the indicator is bound and setCurrentItem runs, so
        // initViewPager comes before initMagicIndicator.
        initFragments();
        initViewPager();
        initMagicIndicator();
        mPresenter.selectPositionGroup();
    }

    private void initFragments(){
        // List position equals tab index. The second page lists the required courses, the third is
        // filtered by groupId and the fourth by positionId.
        mFragmentList.add(MainCourseFragment.newInstance("", 0));
        mFragmentList.add(MainCourseFragment.newInstance("", 1));
        mFragmentList.add(FunnelCourseFragment.newInstance(groupId,null));
        mFragmentList.add(FunnelCourseFragment.newInstance(null, positionId));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Subscriber(tag = "CHANGE_TO_MAP_COURSE")
    public void switchToMapTab(JobMapSelectBean bean) {
        // Any position-course map selection jumps to the fourth tab; the bean's contents are not
        // read.
        mViewPager.setCurrentItem(3);
    }

    @Subscriber(tag = "CHANGE_MAIN_TAB")
    public void switchToMainCourse(int tab) {
        // The tab number is used as the pager index directly; values 0 to 3 select the four pages.
        mViewPager.setCurrentItem(tab);
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.DKGRAY);
                colorTransitionPagerTitleView.setSelectedColor(Color.RED);
                colorTransitionPagerTitleView.setText(mTitles[index]);
                // Each title click moves the pager to that title's index; ViewPagerHelper keeps
                // the strip in step with swipes.
                colorTransitionPagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line, so only the title colors mark the
                // selected tab.
                return null;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // Opens on the injected tab after the strip is bound, so the title highlight follows the
        // starting page.
        mViewPager.setCurrentItem(index);
    }

    private void initViewPager() {
        BaseViewPager viewPager = new BaseViewPager(getChildFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(viewPager);
        // A limit equal to the tab count keeps every page alive while another one is shown, so
        // pages are not torn down on tab switches.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void getDetailSuccess(SelectPositionBean bean) {
        // The member's position group, its description the member's position in it: the route
        // and position pages list their courses (a page not yet created reads them from its arguments).
        if (bean.list != null && !bean.list.isEmpty()) {
            // Only the first group entry is used, and its description is cast to String. The ids
            // also overwrite this fragment's groupId and positionId as they are handed to pages 2
            // and 3, which are cast to FunnelCourseFragment and so must stay at those positions.
            mFragmentList.get(2).getArguments().putString("groupId", bean.list.get(0).id);
            mFragmentList.get(3).getArguments().putString("positionId", (String) bean.list.get(0).description);
            ((FunnelCourseFragment) mFragmentList.get(2)).onGroupIdGet(groupId = bean.list.get(0).id);
            ((FunnelCourseFragment) mFragmentList.get(3)).onPositionIdGet(positionId = (String) bean.list.get(0).description);
        }
    }

    /**
     * Failure changes nothing; the pages keep the ids they were created with.
     */
    @Override
    public void getDetailFail(String message) {

    }
}
