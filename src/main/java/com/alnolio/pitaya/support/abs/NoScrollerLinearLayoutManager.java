/*
 * Linear layout manager that always reports it cannot scroll vertically.
 */
package com.alnolio.pitaya.support.abs;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class NoScrollerLinearLayoutManager extends LinearLayoutManager {

    public NoScrollerLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Returning false stops the RecyclerView from scrolling its content vertically on its own.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }


}
