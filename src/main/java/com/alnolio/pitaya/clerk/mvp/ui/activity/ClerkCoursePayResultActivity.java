/*
 * Shows two ClerkCoursePayFragment pages for one course under a tab bar, using the "courseId" and
 * "courseTitle" intent extras. initData runs the steps in a fixed order: it builds the fragments,
 * then the tab entries, then the pager adapter and the listeners. Page changes move the tab bar
 * and tab taps move the pager, so either control keeps the other in step.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkCoursePayFragment;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.ui.adapter.ChatViewpagerAdapter;

import java.util.ArrayList;

import me.yokeyword.fragmentation.ISupportFragment;

public class ClerkCoursePayResultActivity extends MySupportActivity{

    @BindView(R.id.tablayout)
    CommonTabLayout mTablayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Index order matches FIRST and SECOND, and the length must match mFragments, because each
     * title becomes one tab.
     */
    private String[] mTitles = {"已付款", "未付款"};

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    /**
     * Filled by initFragments before setupPager hands the array to the adapter, so both slots are
     * set by then.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[2];
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Indexes shared by mFragments and the tab order.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;

    private String mCourseId;



    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_clerk_course_pay_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleBarView.setBackListener(v -> finish());

        // A missing extra yields null, which is passed unchanged to both fragments and to the
        // title bar.
        mCourseId = getIntent().getStringExtra("courseId");
        String courseTitle = getIntent().getStringExtra("courseTitle");
        mTitleBarView.setTitle(courseTitle);
        initFragments();
        initDatas();
        initViews();
    }

    private void initFragments() {
        // "PAY_FINISH" fills the first tab and "PAY_WAIT" the second, matching the titles
        // above. After a restore the pager adapter finds its pages again by tag.
        mFragments[FIRST] = ClerkCoursePayFragment.newInstance("PAY_FINISH", mCourseId);
        mFragments[SECOND] = ClerkCoursePayFragment.newInstance("PAY_WAIT", mCourseId);
    }

    private void initDatas() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        // Called only after the loop has filled the list, so the tab bar gets all entries at once.
        mTablayout.setTabData(mTabEntities);
    }

    private void initViews() {

        setupPager();
        setListener();
    }

    private void setupPager() {
        mViewPager.setAdapter(new ChatViewpagerAdapter(getSupportFragmentManager(), mFragments));
    }

    private void setListener() {
        mTitleBarView.setBackListener(v-> finish());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab indicator on the page reached by swiping.
                mTablayout.setCurrentTab(position);
            }
        });

        mTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // A tab tap moves the pager. The pager then reports onPageSelected, which sets the
                // tab that is already current.
                mViewPager.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

}
