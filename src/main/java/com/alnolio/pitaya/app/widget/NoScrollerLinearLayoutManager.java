package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager that does not scroll, for short lists inside a scrolling page.
 */
public class NoScrollerLinearLayoutManager extends LinearLayoutManager {

    public NoScrollerLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
