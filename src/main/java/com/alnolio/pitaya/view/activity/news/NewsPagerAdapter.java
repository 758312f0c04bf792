/*
 * Shows a fixed list of ready-made views as ViewPager pages. A page's view is added to the
 * container when the page is created and removed again when it is destroyed. The view itself is
 * the page key, which isViewFromObject checks by identity.
 */
package com.alnolio.pitaya.view.activity.news;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One page per news tag: each page is a ready-made view.
 */
public class NewsPagerAdapter extends PagerAdapter {

    private final List<? extends View> mViews;

    public NewsPagerAdapter(List<? extends View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view can have only one parent, so it is first detached from wherever it still sits.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
