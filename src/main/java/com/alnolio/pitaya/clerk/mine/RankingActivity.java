/*
 * Shows a three-page ranking screen, with a TabLayout tied to a ViewPager whose pages are
 * RankFragment1, RankFragment2 and RankFragment3. onCreate first builds the ClerkHomeComponent,
 * then inflates and binds the layout, makes the title bar's back button call finish, and fills the
 * fragment list. The inner adapter serves pages from that list by position, and it takes their tab
 * labels from titles at the same position. The activity hands out the component through
 * HasComponent, so the page fragments can inject themselves from it.
 */
package com.alnolio.pitaya.clerk.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.mine.fragment.RankFragment1;
import com.alnolio.pitaya.clerk.mine.fragment.RankFragment2;
import com.alnolio.pitaya.clerk.mine.fragment.RankFragment3;
import com.alnolio.pitaya.internal.di.component.base.HasComponent;
import com.alnolio.pitaya.internal.di.component.clerk.ClerkHomeComponent;
import com.alnolio.pitaya.internal.di.component.clerk.DaggerClerkHomeComponent;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */

public class RankingActivity extends BaseActivity implements HasComponent<ClerkHomeComponent> {
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    private MyAdapter adapter;
    /**
     * Holds the pages in tab order. MyAdapter reads it by position, so its size decides how many
     * pages and tabs exist.
     */
    private List<Fragment> list;
    private ClerkHomeComponent mClerkHomeComponent;
    /**
     * Indexed by the same position as list, so its length must match the number of fragments. If a
     * fourth fragment had no fourth title, getPageTitle(3) would throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] titles = new String[]{"整体排名","今日排名", "本月排名"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is built before super.onCreate so that getComponent returns it when the
        // ranking fragments inject themselves with ClerkHomeComponent in their own onCreate, which
        // super.onCreate runs for the fragments it restores after a recreation.
        initInject();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        ButterKnife.bind(this);
        mTitleBarView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        list = new ArrayList<>();
        list.add(RankFragment1.newInstance(null));
        list.add(RankFragment2.newInstance(null));
        list.add(RankFragment3.newInstance(null));
        adapter = new MyAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // The tabs are built from the adapter's page count and titles, so the adapter is set on
        // the pager first.
        mTablayout.setupWithViewPager(mViewPager);
    }

    /**
     * Builds the component on top of the application component and injects the activity with it.
     * getComponent later returns this same instance to every fragment that asks.
     */
    private void initInject() {
        mClerkHomeComponent = DaggerClerkHomeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build();
        mClerkHomeComponent.inject(this);
    }

    @Override
    public ClerkHomeComponent getComponent() {
        return mClerkHomeComponent;
    }


    /**
     * FragmentPagerAdapter keeps each created page fragment in the FragmentManager and reuses it
     * by position. getItem is consulted only when the manager does not already hold a fragment for
     * that position.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
