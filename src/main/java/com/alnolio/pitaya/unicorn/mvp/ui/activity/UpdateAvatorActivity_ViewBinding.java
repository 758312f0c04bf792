/*
 * Binds the avatar screen's top bar and avatar image into the activity. It wires the take-photo
 * and from-album views to the activity's onClick through debouncing listeners, and unbind clears
 * both the fields and the listeners exactly once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;

public class UpdateAvatorActivity_ViewBinding implements Unbinder {
  private UpdateAvatorActivity target;

  /**
   * Both click views are kept here only so unbind can detach their listeners, since the activity
   * has no fields for them.
   */
  private View takePhotoView;

  private View fromAblumView;

  @UiThread
  public UpdateAvatorActivity_ViewBinding(UpdateAvatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAvatorActivity_ViewBinding(final UpdateAvatorActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mUserAvator = Utils.findRequiredViewAsType(source, R.id.iv_user_avator, "field 'mUserAvator'", QMUIRadiusImageView.class);
    // Both views forward to the same onClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.rb_take_photo, "method 'onClick'");
      takePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_from_ablum, "method 'onClick'");
      fromAblumView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Fails if called twice, because target is set to null first. It clears the activity fields,
   * then detaches each listener, since each listener captures target.
   */
  @Override
  @CallSuper
  public void unbind() {
    UpdateAvatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mUserAvator = null;

      takePhotoView.setOnClickListener(null);
      takePhotoView = null;
      fromAblumView.setOnClickListener(null);
      fromAblumView = null;
  }
}
