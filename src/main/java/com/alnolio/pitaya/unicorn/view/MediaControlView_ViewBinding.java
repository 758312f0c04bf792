/*
 * Looks up the six child views of a MediaControlView (two TXCloudVideoView players, the bottom,
 * controller and center overlays, and the root layout) and stores them in that view's
 * package-private fields. unbind() later sets those fields back to null. The one-argument
 * constructor searches the view's own hierarchy, and both constructors are meant for the UI
 * thread.
 */
package com.alnolio.pitaya.unicorn.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds the views of MediaControlView; unbind() clears them again.
 */
public class MediaControlView_ViewBinding implements Unbinder {
  private MediaControlView target;

  @UiThread
  public MediaControlView_ViewBinding(MediaControlView target) {
    this(target, target);
  }

  @UiThread
  public MediaControlView_ViewBinding(MediaControlView target, View source) {
    // Holding the target lets unbind() reach the fields again, and a non-null target marks the
    // binding as live.
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.tx_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.mTXCloudVideoHeadView = Utils.findRequiredViewAsType(source, R.id.tx_video_head, "field 'mTXCloudVideoHeadView'", TXCloudVideoView.class);
    target.mMediaBottomShowView = Utils.findRequiredViewAsType(source, R.id.media_bottom_show_view, "field 'mMediaBottomShowView'", MediaBottomShowView.class);
    target.mMediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mMediaController'", MediaController.class);
    target.mMediaCenterShowView = Utils.findRequiredViewAsType(source, R.id.media_center_show_view, "field 'mMediaCenterShowView'", MediaCenterShowView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaControlView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a second unbind() hits the check above and throws
    // instead of running twice.
    this.target = null;

    target.mTXCloudVideoView = null;
    target.mTXCloudVideoHeadView = null;
    target.mMediaBottomShowView = null;
    target.mMediaController = null;
    target.mMediaCenterShowView = null;
    target.mRootLayout = null;
  }
}
