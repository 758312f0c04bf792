/*
 * Finds the child views of a UnicornMediaCenterShowView by resource id and stores them in eleven
 * fields of that view, with no click listeners attached. The constructor fills every field, and
 * unbind sets them all back to null. A second unbind throws because target is already null.
 */
package com.alnolio.pitaya.unicorn.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class UnicornMediaCenterShowView_ViewBinding implements Unbinder {
  private UnicornMediaCenterShowView target;

  @UiThread
  public UnicornMediaCenterShowView_ViewBinding(UnicornMediaCenterShowView target) {
    this(target, target);
  }

  @UiThread
  public UnicornMediaCenterShowView_ViewBinding(UnicornMediaCenterShowView target, View source) {
    this.target = target;

    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootLayout'", ViewGroup.class);
    target.mPauseToastLayout = Utils.findRequiredViewAsType(source, R.id.rl_toast_layout, "field 'mPauseToastLayout'", ViewGroup.class);
    target.mLightLayout = Utils.findRequiredViewAsType(source, R.id.ll_light_layout, "field 'mLightLayout'", ViewGroup.class);
    target.mVoiceLayout = Utils.findRequiredViewAsType(source, R.id.ll_voice_layout, "field 'mVoiceLayout'", ViewGroup.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.ll_progress_layout, "field 'mProgressLayout'", ViewGroup.class);
    target.mVoiceIcon = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mVoiceIcon'", ImageView.class);
    target.mLightRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_light, "field 'mLightRatingBar'", RatingBar.class);
    target.mVoiceRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_voice, "field 'mVoiceRatingBar'", RatingBar.class);
    target.mProgressText = Utils.findRequiredViewAsType(source, R.id.iv_progress_text, "field 'mProgressText'", TextView.class);
    target.mSmallSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_small, "field 'mSmallSeekBar'", SeekBar.class);
    target.mProgressIcon = Utils.findRequiredViewAsType(source, R.id.iv_progress_icon, "field 'mProgressIcon'", ImageView.class);
  }

  /**
   * Subclasses must call this when they override it. Nulling target before clearing the fields
   * makes a repeated call fail at the check instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    UnicornMediaCenterShowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mPauseToastLayout = null;
    target.mLightLayout = null;
    target.mVoiceLayout = null;
    target.mProgressLayout = null;
    target.mVoiceIcon = null;
    target.mLightRatingBar = null;
    target.mVoiceRatingBar = null;
    target.mProgressText = null;
    target.mSmallSeekBar = null;
    target.mProgressIcon = null;
  }
}
