/*
 * Connects AvatarEditActivity's layout to its fields and click handlers. The constructor looks up
 * the title bar, the avatar image and both pick buttons, and unbind releases them. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

public class AvatarEditActivity_ViewBinding implements Unbinder {
  private AvatarEditActivity target;

  private View viewPickFromAlbum;

  private View viewPickFromCamera;

  @UiThread
  public AvatarEditActivity_ViewBinding(AvatarEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvatarEditActivity_ViewBinding(final AvatarEditActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    // findRequiredView throws if the id is absent, and the exception message names the field or
    // method that needed it.
    viewPickFromAlbum = Utils.findRequiredView(source, R.id.tv_pick_from_album, "method 'onPickFromAlbum'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a single tap
    // starts only one permission request.
    viewPickFromAlbum.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickFromAlbum();
      }
    });
    viewPickFromCamera = Utils.findRequiredView(source, R.id.tv_pick_from_camera, "method 'onPickFromCamera'");
    viewPickFromCamera.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickFromCamera();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarEditActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mIvAvatar = null;

    viewPickFromAlbum.setOnClickListener(null);
    viewPickFromAlbum = null;
    viewPickFromCamera.setOnClickListener(null);
    viewPickFromCamera = null;
  }
}
