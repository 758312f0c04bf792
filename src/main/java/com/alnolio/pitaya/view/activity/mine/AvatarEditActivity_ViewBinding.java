/*
 * Binds AvatarEditActivity's views from the given root view and wires the album and camera options
 * to onPickFromAlbum and onPickFromCamera; unbind undoes all of it. Every lookup is required, and
 * the quoted description names the field or method in the error raised when the layout lacks an
 * id.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

public class AvatarEditActivity_ViewBinding<T extends AvatarEditActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131689729;

  private View view2131689728;

  @UiThread
  public AvatarEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvAvatarStatus = Utils.findRequiredViewAsType(source, R.id.tv_avatar_icon_status, "field 'mTvAvatarStatus'", TextView.class);
    view2131689729 = Utils.findRequiredView(source, R.id.tv_pick_from_album, "method 'onPickFromAlbum'");
    // DebouncingOnClickListener filters out rapid repeated taps before they reach the activity's
    // pick methods.
    view2131689729.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickFromAlbum();
      }
    });
    view2131689728 = Utils.findRequiredView(source, R.id.tv_pick_from_camera, "method 'onPickFromCamera'");
    view2131689728.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickFromCamera();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarView = null;
    target.mIvAvatar = null;
    target.mTvAvatarStatus = null;

    // Clearing the listeners drops the anonymous classes' hold on target.
    view2131689729.setOnClickListener(null);
    view2131689729 = null;
    view2131689728.setOnClickListener(null);
    view2131689728 = null;

    this.target = null;
  }
}
