/*
 * Fills SpecialColumnHolder's cover image, title, subtitle, duration text and first-item layout
 * from the item view by id, and clears all five in unbind. Construction and unbind pair up one to
 * one: after unbind the target is gone, and another call throws.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class SpecialColumnHolder_ViewBinding implements Unbinder {
    private SpecialColumnHolder target;

    @UiThread
    public SpecialColumnHolder_ViewBinding(SpecialColumnHolder target, View source) {
        this.target = target;

        target.mSpecialCover = Utils.findRequiredViewAsType(source, R.id.iv_special_cover, "field 'mSpecialCover'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_special_title, "field 'mTitle'", TextView.class);
        target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_special_sub_title, "field 'mSubTitle'", TextView.class);
        target.mDuration = Utils.findRequiredViewAsType(source, R.id.tv_special_duration, "field 'mDuration'", TextView.class);
        // mTodayLayoutFirst is typed as a plain ViewGroup, so any layout class at rl_first_layout
        // is accepted.
        target.mTodayLayoutFirst = Utils.findRequiredViewAsType(source, R.id.rl_first_layout, "field 'mTodayLayoutFirst'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialColumnHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the five fields drops the holder's references to the item's views.
        target.mSpecialCover = null;
        target.mTitle = null;
        target.mSubTitle = null;
        target.mDuration = null;
        target.mTodayLayoutFirst = null;
    }
}
