/*
 * Static helpers that set up a RecyclerView with a BaseQuickAdapter in one call, choosing
 * horizontal, vertical or three-column grid layout. Every helper builds a fresh layout manager
 * from the given context, turns off focus on the list and attaches the adapter last, after the
 * layout manager is set. The FixSize variants also declare a fixed size and turn off nested
 * scrolling, for lists whose size does not follow adapter changes and that sit inside another
 * scrolling parent.
 */
package com.alnolio.pitaya.app.quickhelper;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.support.decoration.GridItemDecoration;

public class RecycleViewHelper {

    public static void setHorizontalRecycleView(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        LinearLayoutManager layoutManager =new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // Without focus the list does not take focus away from other views when it is shown.
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
    }

    public static void setHorizontalRecycleViewFixSize(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Fixed size tells RecyclerView that adapter changes do not resize the view itself, so it
        // skips a relayout of its own bounds.
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not take part in nested scrolling with an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public static void setVerticalRecycleView(Context context,RecyclerView recyclerView, BaseQuickAdapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
    }

    public static void setVerticalRecycleViewFixSize(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public static void setGridRecycleViewFixSize(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        // Three items per row; the span count is fixed here and cannot be passed in.
        GridLayoutManager layoutManager = new GridLayoutManager(context,3);
        // Adds a 0.5dp divider in both directions, coloured colorEEEEEE; addItemDecoration
        // appends, so calling this helper twice on one view draws two decorations.
        recyclerView.addItemDecoration(new GridItemDecoration(ArmsUtils.dip2px(context, 0.5f), ArmsUtils.dip2px(context, 0.5f), ArmsUtils.getColor(context, R.color.colorEEEEEE), false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

}
