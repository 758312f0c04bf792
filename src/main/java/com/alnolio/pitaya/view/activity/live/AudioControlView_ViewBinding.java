/*
 * Connects AudioControlView's annotated fields to views found by id under the source view, and
 * routes clicks on four views to its OnClick method through DebouncingOnClickListener, which
 * ignores clicks that follow each other too quickly. The four clickable views are also kept in
 * fields so unbind can remove their listeners. unbind sets the target's fields to null and may be
 * called only once.
 */
package com.alnolio.pitaya.view.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoFrameLayout;

public class AudioControlView_ViewBinding<T extends AudioControlView> implements Unbinder {

    protected T target;
    /**
     * These four fields hold the clickable views (header, play, spread and center, in assignment
     * order) so unbind can clear their listeners.
     */
    private View view2131690526;
    private View view2131690531;
    private View view2131690528;
    private View view2131690527;

    @UiThread
    public AudioControlView_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", ViewGroup.class);
        target.mCloseIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'mCloseIcon'", ImageView.class);
        target.mCloseFl = Utils.findRequiredViewAsType(source, R.id.close_fl, "field 'mCloseFl'", FrameLayout.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        // The header is both a bound field and a click source, so it is looked up once as a plain
        // View, then cast for the field and kept for listener removal.
        View view = Utils.findRequiredView(source, R.id.header_fl, "field 'mHeaderFl' and method 'OnClick'");
        target.mHeaderFl = Utils.castView(view, R.id.header_fl, "field 'mHeaderFl'", FrameLayout.class);
        view2131690526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each listener passes the clicked view to the same OnClick, which branches on its
                // id.
                target.OnClick(p0);
            }
        });
        target.mCourseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'mCourseName'", TextView.class);
        target.mCourseProgress = Utils.findRequiredViewAsType(source, R.id.course_progress, "field 'mCourseProgress'", TextView.class);
        target.mPlayButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'mPlayButton'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.play_fl, "field 'mPlayFl' and method 'OnClick'");
        target.mPlayFl = Utils.castView(view, R.id.play_fl, "field 'mPlayFl'", AutoFrameLayout.class);
        view2131690531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.spread_fl, "field 'mSpreadFl' and method 'OnClick'");
        target.mSpreadFl = Utils.castView(view, R.id.spread_fl, "field 'mSpreadFl'", AutoFrameLayout.class);
        view2131690528 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // center_al has a click handler but no field, so it is looked up only as a View; a missing
        // id still throws.
        view = Utils.findRequiredView(source, R.id.center_al, "method 'OnClick'");
        view2131690527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mRootView = null;
        target.mCloseIcon = null;
        target.mCloseFl = null;
        target.mIvAvatar = null;
        target.mHeaderFl = null;
        target.mCourseName = null;
        target.mCourseProgress = null;
        target.mPlayButton = null;
        target.mPlayFl = null;
        target.mSpreadFl = null;

        // Removing the listeners drops their captured references to target, which would otherwise
        // stay reachable from these views.
        view2131690526.setOnClickListener(null);
        view2131690526 = null;
        view2131690531.setOnClickListener(null);
        view2131690531 = null;
        view2131690528.setOnClickListener(null);
        view2131690528 = null;
        view2131690527.setOnClickListener(null);
        view2131690527 = null;

        this.target = null;
    }
}
