/*
 * Binds ComfirmActivity's top bar and company RecyclerView fields to views found by id, and nulls
 * them again in unbind. Lookup throws if either view is missing or of the wrong type. No click
 * listeners are attached here, because the activity sets its own in code.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;

public class ComfirmActivity_ViewBinding implements Unbinder {
    private ComfirmActivity target;

    @UiThread
    public ComfirmActivity_ViewBinding(ComfirmActivity target) {
        // Searches from the window decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComfirmActivity_ViewBinding(ComfirmActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_company, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComfirmActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mRecyclerView = null;
    }
}
