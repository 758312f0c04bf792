/*
 * Binds SpecialColumnHeadHolder's title, its TagRecyclerView list and its "more" layout to views
 * by id, and clears them on unbind. The list view must be a TagRecyclerView, not just any
 * RecyclerView, or the lookup throws.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.TagRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class SpecialColumnHeadHolder_ViewBinding implements Unbinder {
    private SpecialColumnHeadHolder target;

    @UiThread
    public SpecialColumnHeadHolder_ViewBinding(SpecialColumnHeadHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_ideaplus_title, "field 'mTitle'", TextView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycleView'", TagRecyclerView.class);
        target.mAlmore = Utils.findRequiredViewAsType(source, R.id.al_more, "field 'mAlmore'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialColumnHeadHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind fails here because target is already null.
        this.target = null;

        target.mTitle = null;
        target.mRecycleView = null;
        target.mAlmore = null;
    }
}
