/*
 * Gives a ViewPager one fragment page per entry of the list passed in at construction.
 */
package com.alnolio.pitaya.clerk.chat.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments.
 */
public class ChatViewpagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public ChatViewpagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is stored by reference, so later changes to it show up in getItem and getCount.
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mFragments == null ? 0 : mFragments.size();
    }
}
