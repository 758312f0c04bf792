/*
 * Connects a SoundPlayer to the views inside a source view by id and sends clicks on the close
 * icon and the play area to SoundPlayer.OnClick. Every lookup is required. The two clickable views
 * are kept so unbind can detach their listeners. unbind nulls the eight view fields and the stored
 * views, and a second call throws.
 */
package com.alnolio.pitaya.app.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class SoundPlayer_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, where null marks the bindings as already
   * cleared.
   */
  private SoundPlayer target;

  /**
   * Holds the play area view so unbind can remove its click listener.
   */
  private View view2131362925;

  /**
   * Holds the close icon view, kept for the same reason.
   */
  private View view2131362009;

  @UiThread
  public SoundPlayer_ViewBinding(SoundPlayer target) {
    // SoundPlayer inflates its layout into itself, so the target is also the source of views.
    this(target, target);
  }

  @UiThread
  public SoundPlayer_ViewBinding(final SoundPlayer target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // missing; castView checks the view's type.
    view = Utils.findRequiredView(source, R.id.close_icon, "field 'mCloseIcon' and method 'OnClick'");
    target.mCloseIcon = Utils.castView(view, R.id.close_icon, "field 'mCloseIcon'", ImageView.class);
    view2131362009 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to OnClick, which
    // then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mHeaderFl = Utils.findRequiredViewAsType(source, R.id.header_fl, "field 'mHeaderFl'", FrameLayout.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'mCourseName'", TextView.class);
    target.mCourseProgress = Utils.findRequiredViewAsType(source, R.id.course_progress, "field 'mCourseProgress'", TextView.class);
    target.mCenterAl = Utils.findRequiredViewAsType(source, R.id.center_al, "field 'mCenterAl'", AutoLinearLayout.class);
    target.mPlayButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'mPlayButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.play_fl, "field 'mPlayFl' and method 'OnClick'");
    target.mPlayFl = Utils.castView(view, R.id.play_fl, "field 'mPlayFl'", AutoFrameLayout.class);
    view2131362925 = view;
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
    SoundPlayer target = this.target;
    // Only the first call clears anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIcon = null;
    target.mIvAvatar = null;
    target.mHeaderFl = null;
    target.mCourseName = null;
    target.mCourseProgress = null;
    target.mCenterAl = null;
    target.mPlayButton = null;
    target.mPlayFl = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the target.
    view2131362009.setOnClickListener(null);
    view2131362009 = null;
    view2131362925.setOnClickListener(null);
    view2131362925 = null;
  }
}
