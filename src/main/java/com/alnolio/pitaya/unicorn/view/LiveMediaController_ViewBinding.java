/*
 * Binds the child views of a LiveMediaController to its fields and wires four of them (play icon,
 * change-screen icon, quality label, speed label) to the controller's onClick. Each clickable view
 * is found once, cast to the field type, remembered in a private field, and given a
 * DebouncingOnClickListener that forwards to target.onClick. The remembered views let unbind
 * detach those listeners after the target's fields are cleared. Unbind can succeed only once.
 */
package com.alnolio.pitaya.unicorn.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LiveMediaController_ViewBinding implements Unbinder {
  private LiveMediaController target;

  /**
   * These hold the clickable views only so unbind can remove their listeners; the target's own
   * fields are nulled separately.
   */
  private View mPlayIconView;
  private View mChangeScreenView;
  private View mQualityView;
  private View mSpeedView;

  @UiThread
  public LiveMediaController_ViewBinding(LiveMediaController target) {
    this(target, target);
  }

  @UiThread
  public LiveMediaController_ViewBinding(final LiveMediaController target, View source) {
    this.target = target;

    View view;
    // Looking up first and casting afterwards lets the same view both fill the field and receive
    // the click listener; either step fails at bind time if the id is missing or the class does
    // not match.
    view = Utils.findRequiredView(source, R.id.iv_play_icon, "field 'mIvPlayIcon' and method 'onClick'");
    target.mIvPlayIcon = Utils.castView(view, R.id.iv_play_icon, "field 'mIvPlayIcon'", ImageView.class);
    mPlayIconView = view;
    // The debouncing listener filters out rapid repeated clicks before calling doClick, which
    // hands the clicked view to the controller's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields with no click method are looked up and type-checked in one call.
    target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", TextView.class);
    target.mSeekbarProgress = Utils.findRequiredViewAsType(source, R.id.seekbar_progress, "field 'mSeekbarProgress'", SeekBar.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_change_screen, "field 'mIvChangeScreen' and method 'onClick'");
    target.mIvChangeScreen = Utils.castView(view, R.id.iv_change_screen, "field 'mIvChangeScreen'", ImageView.class);
    mChangeScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSelectCourse = Utils.findRequiredViewAsType(source, R.id.iv_select_video, "field 'mSelectCourse'", ImageView.class);
    target.mCloseCourseSelect = Utils.findRequiredViewAsType(source, R.id.iv_close_select_course, "field 'mCloseCourseSelect'", ImageView.class);
    target.mSelectLayout = Utils.findRequiredViewAsType(source, R.id.rl_selecte_video_layout, "field 'mSelectLayout'", AutoRelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_video, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_quality, "field 'mTvQuality' and method 'onClick'");
    target.mTvQuality = Utils.castView(view, R.id.tv_quality, "field 'mTvQuality'", TextView.class);
    mQualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speed, "field 'mTvSpeed' and method 'onClick'");
    target.mTvSpeed = Utils.castView(view, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    mSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMediaController target = this.target;
    // A second unbind call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPlayIcon = null;
    target.mTvCurrent = null;
    target.mSeekbarProgress = null;
    target.mTvTotal = null;
    target.mIvChangeScreen = null;
    target.mSelectCourse = null;
    target.mCloseCourseSelect = null;
    target.mSelectLayout = null;
    target.mRecyclerView = null;
    target.mTvQuality = null;
    target.mTvSpeed = null;

    // Removing each listener drops the anonymous class that holds the target, then the stored view
    // reference is released.
    mPlayIconView.setOnClickListener(null);
    mPlayIconView = null;
    mChangeScreenView.setOnClickListener(null);
    mChangeScreenView = null;
    mQualityView.setOnClickListener(null);
    mQualityView = null;
    mSpeedView.setOnClickListener(null);
    mSpeedView = null;
  }
}
