/*
 * Connects a TurnMessageActivity's fields to views in its layout and routes clicks. The finish
 * view calls sumbit and the cancel view calls closeActivity. Each lookup throws when a required
 * view is missing or of the wrong type. unbind nulls every field and removes both click listeners,
 * and it throws if run twice.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.camnter.easyrecyclerviewsidebar.EasyFloatingImageView;
import com.camnter.easyrecyclerviewsidebar.EasyRecyclerViewSidebar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.EasyRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public class TurnMessageActivity_ViewBinding implements Unbinder {
    private TurnMessageActivity target;

    /**
     * These two fields keep the cancel and finish views, so unbind can clear their listeners.
     */
    private View view2131363495;
    private View view2131363624;

    @UiThread
    public TurnMessageActivity_ViewBinding(TurnMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TurnMessageActivity_ViewBinding(final TurnMessageActivity target, View source) {
        this.target = target;

        View view;
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", ViewGroup.class);
        // A single lookup serves both as the mFinish field and as the sumbit click target, so one
        // view receives both.
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mFinish' and method 'sumbit'");
        // castView checks that the found view is a TextView and throws with the field description
        // if it is not.
        target.mFinish = Utils.castView(view, R.id.tv_finish, "field 'mFinish'", TextView.class);
        view2131363624 = view;
        // Repeat taps are debounced, so a quick double tap does not call sumbit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sumbit();
            }
        });
        target.mSectionRv = Utils.findRequiredViewAsType(source, R.id.section_rv, "field 'mSectionRv'", EasyRecyclerView.class);
        target.mSectionSidebar = Utils.findRequiredViewAsType(source, R.id.section_sidebar, "field 'mSectionSidebar'", EasyRecyclerViewSidebar.class);
        target.mSectionFloatingIv = Utils.findRequiredViewAsType(source, R.id.section_floating_iv, "field 'mSectionFloatingIv'", EasyFloatingImageView.class);
        target.mSectionFloatingTv = Utils.findRequiredViewAsType(source, R.id.section_floating_tv, "field 'mSectionFloatingTv'", TextView.class);
        target.mSectionFloatingRl = Utils.findRequiredViewAsType(source, R.id.section_floating_rl, "field 'mSectionFloatingRl'", AutoRelativeLayout.class);
        // This is the layout's total_contact view; the activity's initSideBar later overwrites the
        // field with the footer's view.
        target.mTotalContact = Utils.findRequiredViewAsType(source, R.id.total_contact, "field 'mTotalContact'", TextView.class);
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'closeActivity'");
        view2131363495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeActivity();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TurnMessageActivity target = this.target;
        // target is cleared before the fields, so a second call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;
        target.mFinish = null;
        target.mSectionRv = null;
        target.mSectionSidebar = null;
        target.mSectionFloatingIv = null;
        target.mSectionFloatingTv = null;
        target.mSectionFloatingRl = null;
        target.mTotalContact = null;
        target.mMultipleStatusView = null;

        // Detaching the listeners drops their references to the activity held by the anonymous
        // classes.
        view2131363624.setOnClickListener(null);
        view2131363624 = null;
        view2131363495.setOnClickListener(null);
        view2131363495 = null;
    }
}
