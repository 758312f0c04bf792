package com.alnolio.pitaya.unicorn.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments, with an optional title per page (index-aligned with the
 * fragments) for a tab strip bound to the pager.
 */
public class BaseViewPager extends FragmentPagerAdapter {
    private final List<? extends Fragment> mFragments;
    private final CharSequence[] mTitles;

    public BaseViewPager(FragmentManager fm, List<? extends Fragment> fragments) {
        this(fm, fragments, null);
    }

    public BaseViewPager(FragmentManager fm, List<? extends Fragment> fragments, CharSequence[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitles == null || position < 0 || position >= mTitles.length) {
            return null;
        }
        return mTitles[position];
    }
}
