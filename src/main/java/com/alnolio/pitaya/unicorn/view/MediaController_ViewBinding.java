/*
 * Wires a MediaController to its inflated layout. It finds six child views and stores them in the
 * controller's fields, and gives the play icon, screen toggle and speed label click listeners that
 * call the controller's onClick. Those three views are also kept here so unbind() can detach their
 * listeners after the fields are nulled. unbind() works once; a second call throws.
 */
package com.alnolio.pitaya.unicorn.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views and click handlers of MediaController; unbind() clears them again.
 */
public class MediaController_ViewBinding implements Unbinder {
  private MediaController target;

  /**
   * Kept apart from the target's field because unbind() nulls that field first and still needs the
   * view to remove its listener.
   */
  private View ivPlayIconView;

  private View ivChangeScreenView;

  private View tvSpeedView;

  @UiThread
  public MediaController_ViewBinding(MediaController target) {
    this(target, target);
  }

  @UiThread
  public MediaController_ViewBinding(final MediaController target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.iv_play_icon, "field 'mIvPlayIcon' and method 'onClick'");
    // castView checks the type after the lookup, so one view serves both the field and the
    // listener.
    target.mIvPlayIcon = Utils.castView(view, R.id.iv_play_icon, "field 'mIvPlayIcon'", ImageView.class);
    ivPlayIconView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", TextView.class);
    target.mSeekbarProgress = Utils.findRequiredViewAsType(source, R.id.seekbar_progress, "field 'mSeekbarProgress'", SeekBar.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_change_screen, "field 'mIvChangeScreen' and method 'onClick'");
    target.mIvChangeScreen = Utils.castView(view, R.id.iv_change_screen, "field 'mIvChangeScreen'", ImageView.class);
    ivChangeScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speed, "field 'mTvSpeed' and method 'onClick'");
    target.mTvSpeed = Utils.castView(view, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    tvSpeedView = view;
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
    MediaController target = this.target;
    // A repeated unbind() ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPlayIcon = null;
    target.mTvCurrent = null;
    target.mSeekbarProgress = null;
    target.mTvTotal = null;
    target.mIvChangeScreen = null;
    target.mTvSpeed = null;

    // Removing the listeners drops the anonymous classes' references to the controller, so these
    // views no longer keep it reachable.
    ivPlayIconView.setOnClickListener(null);
    ivPlayIconView = null;
    ivChangeScreenView.setOnClickListener(null);
    ivChangeScreenView = null;
    tvSpeedView.setOnClickListener(null);
    tvSpeedView = null;
  }
}
