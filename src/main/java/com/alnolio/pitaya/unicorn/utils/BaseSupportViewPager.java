package com.alnolio.pitaya.unicorn.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments and lets pages that are far from the current one drop
 * their state, for pages that hold players or long lists.
 */
public class BaseSupportViewPager extends FragmentStatePagerAdapter {
    private final List<? extends Fragment> mFragments;

    public BaseSupportViewPager(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
