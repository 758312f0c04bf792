/*
 * Connects AudioControlView to its inflated layout: the constructor looks up each view by id in
 * source, casts it to its field type and stores it in the view's fields. The four tappable views
 * get debouncing listeners that all forward to AudioControlView.OnClick. Those four views are kept
 * here so that unbind can detach their listeners. unbind then nulls every field and listener. The
 * bindings can be cleared only once.
 */
package com.alnolio.pitaya.app.widget;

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

public class AudioControlView_ViewBinding implements Unbinder {
    private AudioControlView target;

    private View headerFlView;
    private View playFlView;
    private View spreadFlView;
    private View centerAlView;

    @UiThread
    public AudioControlView_ViewBinding(AudioControlView target) {
        // Uses the view itself as the source, which fits because the layout was inflated into it.
        this(target, target);
    }

    @UiThread
    public AudioControlView_ViewBinding(final AudioControlView target, View source) {
        this.target = target;

        // Each required lookup fails at once if the id is missing from source or the view has the
        // wrong type.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", ViewGroup.class);
        target.mCloseIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'mCloseIcon'", ImageView.class);
        target.mCloseFl = Utils.findRequiredViewAsType(source, R.id.close_fl, "field 'mCloseFl'", FrameLayout.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        View view;
        // The description string names both the field and the click method, so a failure message
        // shows what needed this view.
        view = Utils.findRequiredView(source, R.id.header_fl, "field 'mHeaderFl' and method 'OnClick'");
        target.mHeaderFl = Utils.castView(view, R.id.header_fl, "field 'mHeaderFl'", FrameLayout.class);
        headerFlView = view;
        // The debouncing listener drops a tap that comes too soon after another, so a double tap
        // cannot toggle play twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mCourseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'mCourseName'", TextView.class);
        target.mCourseProgress = Utils.findRequiredViewAsType(source, R.id.course_progress, "field 'mCourseProgress'", TextView.class);
        target.mPlayButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'mPlayButton'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.play_fl, "field 'mPlayFl' and method 'OnClick'");
        target.mPlayFl = Utils.castView(view, R.id.play_fl, "field 'mPlayFl'", AutoFrameLayout.class);
        playFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.spread_fl, "field 'mSpreadFl' and method 'OnClick'");
        target.mSpreadFl = Utils.castView(view, R.id.spread_fl, "field 'mSpreadFl'", AutoFrameLayout.class);
        spreadFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // center_al has no field in AudioControlView; it is looked up only to receive clicks.
        view = Utils.findRequiredView(source, R.id.center_al, "method 'OnClick'");
        centerAlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioControlView target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Listeners are removed so the views no longer hold the anonymous classes that refer to
        // the old target.
        headerFlView.setOnClickListener(null);
        headerFlView = null;
        playFlView.setOnClickListener(null);
        playFlView = null;
        spreadFlView.setOnClickListener(null);
        spreadFlView = null;
        centerAlView.setOnClickListener(null);
        centerAlView = null;
    }
}
