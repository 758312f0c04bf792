/*
 * Connects ClerkAvatarEditActivity to its layout. The constructor looks up the title bar, the
 * avatar image and the status text into the activity's fields, and attaches click listeners that
 * call onPickFromAlbum and onPickFromCamera. The two clicked views are kept in fields so that
 * unbind can detach their listeners; unbind clears every field and may be called only once.
 */
package com.alnolio.pitaya.clerk.mine;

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

public class ClerkAvatarEditActivity_ViewBinding<T extends ClerkAvatarEditActivity> implements Unbinder {
  protected T target;

  private View view2131689729;

  private View view2131689728;

  @UiThread
  public ClerkAvatarEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if the id cannot be found or cast, it fails with an error that
    // names the field or method from the description string.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvAvatarStatus = Utils.findRequiredViewAsType(source, R.id.tv_avatar_icon_status, "field 'mTvAvatarStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pick_from_album, "method 'onPickFromAlbum'");
    view2131689729 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap starts only one
    // album pick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickFromAlbum();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pick_from_camera, "method 'onPickFromCamera'");
    view2131689728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarView = null;
    target.mIvAvatar = null;
    target.mTvAvatarStatus = null;

    view2131689729.setOnClickListener(null);
    view2131689729 = null;
    view2131689728.setOnClickListener(null);
    view2131689728 = null;

    this.target = null;
  }
}
