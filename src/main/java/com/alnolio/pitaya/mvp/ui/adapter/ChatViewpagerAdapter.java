/*
 * FragmentPagerAdapter that returns the fragment at each index of the array given at construction.
 * Every entry must also be a Fragment, because getItem casts it.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Pages over a fixed array of fragments.
 */
public class ChatViewpagerAdapter extends FragmentPagerAdapter {

    private final ISupportFragment[] mFragments;

    public ChatViewpagerAdapter(FragmentManager fm, ISupportFragment[] fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) mFragments[position];
    }

    @Override
    public int getCount() {
        // A null array gives zero pages.
        return mFragments == null ? 0 : mFragments.length;
    }
}
