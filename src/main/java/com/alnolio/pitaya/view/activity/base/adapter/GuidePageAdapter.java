/*
 * Serves a fixed list of ready-made views as ViewPager pages, using each view itself as the key
 * for its page.
 */
package com.alnolio.pitaya.view.activity.base.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The pages of the first-run guide.
 */
public class GuidePageAdapter extends PagerAdapter {

    private final List<View> mViews;

    public GuidePageAdapter(List<View> views) {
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
        // A view can have only one parent, so a view still attached elsewhere is detached first;
        // otherwise addView would throw.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in the list for the next instantiateItem.
        container.removeView((View) object);
    }
}
