/*
 * Hosts a two-page course screen: a segmented tab bar on top and a ViewPager below holding a
 * course list page and a schedule page. initData sizes a spacer view to the status bar height,
 * builds the tab titles and both child fragments, and hands them to the tab bar and the pager
 * adapter. Two listeners keep the tab bar and the pager in step, each moving the other to the same
 * index.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.clerk.di.component.DaggerClerkCourseComponent;
import com.alnolio.pitaya.clerk.di.module.ClerkCourseModule;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseContract;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ChatViewpagerAdapter;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 店员课程
 */
public class ClerkCourseFragment extends MySupportFragment<ClerkCoursePresenter> implements ClerkCourseContract.View {
    @BindView(R.id.tablayout_chat)
    SegmentTabLayout mSegmentTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.fix_status_bar)
    View mStatusBar;

    //第一 第二
    private String[] mTitles;
    /**
     * Page slots indexed by FIRST and SECOND. The size of 2 must match the number of tab titles,
     * or tab indices and page indices stop lining up.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[2];
    public static final int FIRST = 0;
    public static final int SECOND = 1;

    public static ClerkCourseFragment newInstance() {
        return new ClerkCourseFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the course component with a module that wraps this fragment as the contract's
        // view, then injects this fragment's presenter.
        DaggerClerkCourseComponent.builder()
                .appComponent(appComponent)
                .clerkCourseModule(new ClerkCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called on each view creation, before the layout is inflated. The spacer sized in
        // initData then takes the status bar's height at the top of this layout.
        SystemUtils.setFullThemMode(getActivity());
        return inflater.inflate(R.layout.fragment_clerk_course, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //状态栏占位
        mStatusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.getStatuBarHeight(getActivity())));

        // The title order must follow the mFragments slots: index 0 is the course title and page,
        // and index 1 is the schedule.
        mTitles = new String[]{getString(R.string.label_couse), getString(R.string.label_schedule)};

        // New child instances are created on each initData call. Both slots must be filled before
        // the pager adapter below is built from this array.
        mFragments[FIRST] = ClerkCourseListFragment.newInstance();
        mFragments[SECOND] = ClerkScheduleFragment.newInstance();

        mSegmentTabLayout.setTabData(mTitles);
        // Uses the child fragment manager, so both pages are owned by this fragment rather than by
        // the host activity.
        mViewPager.setAdapter(new ChatViewpagerAdapter(getChildFragmentManager(), mFragments));

        // The listeners are attached after the tab data and the adapter are set, so every index
        // they receive already has a tab and a page.
        initClicks();
    }

    private void initClicks() {
        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only positions 0 and 1 move the pager, and any other index is ignored. For
                // example, tapping tab 1 shows the schedule page.
                switch (position) {
                    case 0:
                        mViewPager.setCurrentItem(0);
                        break;
                    case 1:
                        mViewPager.setCurrentItem(1);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The reverse of the tab listener: swiping to page 1 highlights tab 1.
                switch (position) {
                    case 0:
                        mSegmentTabLayout.setCurrentTab(0);
                        break;
                    case 1:
                        mSegmentTabLayout.setCurrentTab(1);
                        break;
                }
            }
        });
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before the activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
