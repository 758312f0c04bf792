/*
 * Shows three rank lists as pages of a ViewPager under a CommonTabLayout, with one
 * ClerkRankFragment per tab. initData builds the fragments, then the tab entries, then the pager
 * and its listeners. The pager adapter takes the filled mFragments array, so initFragments must
 * run first. Tab titles, fragments and the FIRST, SECOND and THIRD indexes share one order, and a
 * change on either the tabs or the pager moves the other to match.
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
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkRankFragment;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.ui.adapter.ChatViewpagerAdapter;

import java.util.ArrayList;

import me.yokeyword.fragmentation.ISupportFragment;

public class ClerkRankActivity extends MySupportActivity {
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tablayout)
    CommonTabLayout mTablayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private String[] mTitles = {"整体排名", "今日排名", "本月排名"};
    /**
     * Sized to three to match mTitles and the three index constants; adding a tab means growing
     * the array, the titles and the indexes together.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[3];
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_clerk_rank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleBarView.setBackListener(view -> finish());
        initFragments();
        initDatas();
        initViews();
    }

    private void initFragments() {
        // Each page gets its own rank key. The keys are passed to ClerkRankFragment as they
        // stand. After a restore the pager adapter finds its pages again by tag.
        mFragments[FIRST] = ClerkRankFragment.newInstance("RANK_ALL");
        mFragments[SECOND] = ClerkRankFragment.newInstance("RANK_TODAY");
        mFragments[THIRD] = ClerkRankFragment.newInstance("RANK_MONTH");
    }

    private void initDatas() {
        // One tab entry is made per title, so the tab count follows mTitles.length and must equal
        // the pager's page count.
        for (int i = 0; i<mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0,0));
        }
        mTablayout.setTabData(mTabEntities);
    }

    private void initViews() {
        setupPager();
        setListener();
    }

    private void setupPager() {
        // The adapter receives the array built in initFragments, in the same order as the tab
        // titles.
        ChatViewpagerAdapter adapter = new ChatViewpagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
    }

    private void setListener() {
        mTitleBarView.setBackListener(v -> finish());
        // Swiping the pager selects the tab with the same index.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                mTablayout.setCurrentTab(position);
            }
        });
        // Tapping a tab scrolls the pager to the same index; tapping the tab that is already
        // selected does nothing.
        mTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
    }

}
