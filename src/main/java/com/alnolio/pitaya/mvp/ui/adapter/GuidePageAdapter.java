/*
 * ViewPager adapter over a fixed list of views. instantiateItem adds the view for a position to
 * the container and returns it as the page key, and isViewFromObject matches that key by identity.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 引导页: one page per view, in the order given.
 */
public class GuidePageAdapter extends PagerAdapter {

    private final List<View> mViews;

    public GuidePageAdapter(List<View> views) {
        this.mViews = views;
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // addView throws for a view that already has a parent, so each view must be unattached
        // when its page is created.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
