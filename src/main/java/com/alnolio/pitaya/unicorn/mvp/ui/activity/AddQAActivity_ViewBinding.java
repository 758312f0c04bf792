/*
 * Connects AddQAActivity's annotated fields and its click method to views in the layout, and
 * detaches them again. The constructor finds each view by id and assigns it to the matching
 * activity field. It attaches debouncing click listeners that all forward to onViewClicked. The
 * three clickable views are kept so that unbind can remove their listeners. unbind works only
 * once, because it clears target on the first call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class AddQAActivity_ViewBinding implements Unbinder {
    private AddQAActivity target;

    /**
     * Held so unbind can clear their listeners; rl_select_type has no activity field, so
     * viewSelectType is its only reference here.
     */
    private View viewCancel;
    private View viewRelease;
    private View viewSelectType;

    @UiThread
    public AddQAActivity_ViewBinding(AddQAActivity target) {
        // Searches from the window decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddQAActivity_ViewBinding(final AddQAActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error raised if no view has this id.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = Utils.castView(view, R.id.tv_cancel, "field 'mCancel'", TextView.class);
        viewCancel = view;
        // Debouncing filters out rapid repeat clicks, so a quick double tap on release reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_release, "field 'mTvRelease' and method 'onViewClicked'");
        target.mTvRelease = Utils.castView(view, R.id.tv_release, "field 'mTvRelease'", TextView.class);
        viewRelease = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are found and cast in a single call.
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTypeName'", TextView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_type, "method 'onViewClicked'");
        viewSelectType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddQAActivity target = this.target;
        // Calling unbind a second time throws here instead of touching cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCancel = null;
        target.mTvRelease = null;
        target.mEtContent = null;
        target.mTypeName = null;
        target.mRecycleView = null;

        // Removing the listeners drops their references to the activity.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewRelease.setOnClickListener(null);
        viewRelease = null;
        viewSelectType.setOnClickListener(null);
        viewSelectType = null;
    }
}
