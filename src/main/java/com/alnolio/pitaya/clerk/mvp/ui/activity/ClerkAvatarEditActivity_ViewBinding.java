/*
 * Binds ClerkAvatarEditActivity's title bar, avatar image and status text, and sends clicks on the
 * album and camera entries to onPickFromAlbum and onPickFromCamera. Both clickable views are held
 * here only so that unbind can detach their listeners after clearing the activity's fields; a
 * second unbind throws.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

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

public class ClerkAvatarEditActivity_ViewBinding implements Unbinder {
  private ClerkAvatarEditActivity target;

  /**
   * The activity has no field for this view; the binding keeps it only so unbind can reach it.
   */
  private View mPickFromAlbumView;

  private View mPickFromCameraView;

  @UiThread
  public ClerkAvatarEditActivity_ViewBinding(ClerkAvatarEditActivity target) {
    // Searches the whole window from the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClerkAvatarEditActivity_ViewBinding(final ClerkAvatarEditActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvAvatarStatus = Utils.findRequiredViewAsType(source, R.id.tv_avatar_icon_status, "field 'mTvAvatarStatus'", TextView.class);
    // Only a method is bound to this id, so the view is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_pick_from_album, "method 'onPickFromAlbum'");
    mPickFromAlbumView = view;
    // A debounced listener, so taps arriving before its reset run call onPickFromAlbum once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickFromAlbum();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pick_from_camera, "method 'onPickFromCamera'");
    mPickFromCameraView = view;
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
    ClerkAvatarEditActivity target = this.target;
    // The cleared target marks the binding as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mIvAvatar = null;
    target.mTvAvatarStatus = null;

    // Each anonymous listener captured target, so detaching both lets the activity be collected.
    mPickFromAlbumView.setOnClickListener(null);
    mPickFromAlbumView = null;
    mPickFromCameraView.setOnClickListener(null);
    mPickFromCameraView = null;
  }
}
