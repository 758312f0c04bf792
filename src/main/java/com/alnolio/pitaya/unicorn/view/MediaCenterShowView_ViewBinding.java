/*
 * Connects MediaCenterShowView to its inflated children. The constructor finds each required view
 * in source, casts it and stores it in the target's fields. It also attaches debounced click
 * listeners to the six clickable views, all of which call target.onClick. Those six views are kept
 * in this object's own fields so that unbind can detach the listeners. unbind nulls every target
 * field and every stored view, and works only once: a second call throws IllegalStateException.
 */
package com.alnolio.pitaya.unicorn.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views and click handlers of MediaCenterShowView; unbind() clears them again.
 */
public class MediaCenterShowView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a repeated
   * call.
   */
  private MediaCenterShowView target;

  /**
   * Kept only so that unbind can remove the listener. The speed labels have no field on the
   * target, so these fields are the only references held to them.
   */
  private View ivFullBackView;

  private View ivLockView;

  private View tvSpeed1View;

  private View tvSpeed125View;

  private View tvSpeed15View;

  private View tvSpeed2View;

  /**
   * Uses the target both as the owner of the fields and as the hierarchy that is searched.
   */
  @UiThread
  public MediaCenterShowView_ViewBinding(MediaCenterShowView target) {
    this(target, target);
  }

  @UiThread
  public MediaCenterShowView_ViewBinding(final MediaCenterShowView target, View source) {
    this.target = target;

    View view;
    // A lookup throws when the id is absent or the view has the wrong type, and the quoted text
    // names the field in that message.
    target.mCenterPlayLayout = Utils.findRequiredViewAsType(source, R.id.rl_center_play_layout, "field 'mCenterPlayLayout'", ViewGroup.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mCourseName'", TextView.class);
    target.mThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'mThumb'", ImageView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.progressbar_loading, "field 'mLoading'", ProgressBar.class);
    target.mRetryLayout = Utils.findRequiredViewAsType(source, R.id.ll_retry_layout, "field 'mRetryLayout'", ViewGroup.class);
    // A clickable view is looked up and cast in two steps, so the same View object is kept for
    // wiring its listener.
    view = Utils.findRequiredView(source, R.id.iv_full_back, "field 'mFullBack' and method 'onClick'");
    target.mFullBack = Utils.castView(view, R.id.iv_full_back, "field 'mFullBack'", ImageView.class);
    ivFullBackView = view;
    // The debouncing listener filters out rapid repeat clicks before calling doClick, so a double
    // tap on the lock does not toggle it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lock, "field 'mLockIcon' and method 'onClick'");
    target.mLockIcon = Utils.castView(view, R.id.iv_lock, "field 'mLockIcon'", ImageView.class);
    ivLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogo'", ImageView.class);
    target.mSpeedLayout = Utils.findRequiredViewAsType(source, R.id.ll_speed_layout, "field 'mSpeedLayout'", ViewGroup.class);
    target.mToastLayout = Utils.findRequiredViewAsType(source, R.id.rl_toast_layout, "field 'mToastLayout'", ViewGroup.class);
    target.mToastText = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'mToastText'", TextView.class);
    target.mLightLayout = Utils.findRequiredViewAsType(source, R.id.ll_light_layout, "field 'mLightLayout'", ViewGroup.class);
    target.mVoiceLayout = Utils.findRequiredViewAsType(source, R.id.ll_voice_layout, "field 'mVoiceLayout'", ViewGroup.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.ll_progress_layout, "field 'mProgressLayout'", ViewGroup.class);
    target.mVoiceIcon = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mVoiceIcon'", ImageView.class);
    target.mLightRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_light, "field 'mLightRatingBar'", RatingBar.class);
    target.mVoiceRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_voice, "field 'mVoiceRatingBar'", RatingBar.class);
    target.mProgressText = Utils.findRequiredViewAsType(source, R.id.iv_progress_text, "field 'mProgressText'", TextView.class);
    target.mSmallSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_small, "field 'mSmallSeekBar'", SeekBar.class);
    target.mProgressIcon = Utils.findRequiredViewAsType(source, R.id.iv_progress_icon, "field 'mProgressIcon'", ImageView.class);
    // The speed labels are bound only for clicks and get no field on the target; onClick reads the
    // label text from the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_speed_1, "method 'onClick'");
    tvSpeed1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speed_1_25, "method 'onClick'");
    tvSpeed125View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speed_1_5, "method 'onClick'");
    tvSpeed15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speed_2, "method 'onClick'");
    tvSpeed2View = view;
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
    MediaCenterShowView target = this.target;
    // Stops a second unbind; the target is cleared right after, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any target method that touches a view will throw NullPointerException, so the
    // target must not be used once it is unbound.
    target.mCenterPlayLayout = null;
    target.mCourseName = null;
    target.mThumb = null;
    target.mLoading = null;
    target.mRetryLayout = null;
    target.mFullBack = null;
    target.mLockIcon = null;
    target.mLogo = null;
    target.mSpeedLayout = null;
    target.mToastLayout = null;
    target.mToastText = null;
    target.mLightLayout = null;
    target.mVoiceLayout = null;
    target.mProgressLayout = null;
    target.mVoiceIcon = null;
    target.mLightRatingBar = null;
    target.mVoiceRatingBar = null;
    target.mProgressText = null;
    target.mSmallSeekBar = null;
    target.mProgressIcon = null;

    // Detaching the listeners stops the views from calling the target after unbind, then the
    // references are dropped.
    ivFullBackView.setOnClickListener(null);
    ivFullBackView = null;
    ivLockView.setOnClickListener(null);
    ivLockView = null;
    tvSpeed1View.setOnClickListener(null);
    tvSpeed1View = null;
    tvSpeed125View.setOnClickListener(null);
    tvSpeed125View = null;
    tvSpeed15View.setOnClickListener(null);
    tvSpeed15View = null;
    tvSpeed2View.setOnClickListener(null);
    tvSpeed2View = null;
  }
}
