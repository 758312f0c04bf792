/*
 * Keeps the selected tab's title bold in a SlidingTabLayout. After the ViewPager is attached, a
 * tab is picked or a page is selected, updateBold walks the tab views. It makes the title at the
 * current index bold and sets the rest to normal.
 */
package com.alnolio.pitaya.app.widget.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * The scrolling tab row of the discovery page: like SlidingTabLayout, with the current title in
 * bold.
 */
public class CustomSlidingTablayout extends SlidingTabLayout {
    public CustomSlidingTablayout(Context context) {
        super(context);
    }

    public CustomSlidingTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewPager(ViewPager vp, String[] titles) {
        super.setViewPager(vp, titles);
        // Makes the tab of the page the pager already shows bold as soon as the pager is attached.
        updateBold(vp.getCurrentItem());
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        updateBold(currentTab);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        updateBold(position);
    }

    private void updateBold(int current) {
        // Treats the first child as the container of the tabs; if it is absent or is not a
        // ViewGroup, nothing changes.
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup tabs = (ViewGroup) getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            // Only tabs that are themselves TextViews are restyled; other tab views keep their
            // font.
            if (tab instanceof TextView) {
                ((TextView) tab).setTypeface(Typeface.DEFAULT, i == current ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
    }
}
