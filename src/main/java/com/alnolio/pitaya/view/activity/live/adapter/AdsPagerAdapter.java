/*
 * Pager adapter that shows a list of ready-made views as pages, one view per position. It rebuilds
 * every page whenever the list is replaced through notifyData.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * The home banner pages: each page is a ready-made view.
 */
public class AdsPagerAdapter extends PagerAdapter {

    private List<View> mViews;

    public AdsPagerAdapter(List<View> views) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing. A non-null
        // list is kept as it is, not copied, so the caller's later changes show after the next
        // notify.
        mViews = views == null ? new ArrayList<>() : views;
    }

    /**
     * 换成新的一组页面
     */
    public void notifyData(List<View> views) {
        mViews = views == null ? new ArrayList<>() : views;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object is the view itself, because instantiateItem returns it.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view may still sit in a container from an earlier bind. It is detached first because
        // addView throws for a view that already has a parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that no old page keeps its place. After
        // notifyDataSetChanged, all pages are destroyed and instantiated again from the current
        // list.
        return POSITION_NONE;
    }
}
