/*
 * Fills the fragment's video view, live control view and root container from a source view by id,
 * and unbind() sets them back to null so the fragment stops holding those views. Every lookup is
 * required, so the layout passed in must contain all three ids with compatible types.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.LiveControlView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds the views of VideoPlayFragment; unbind() clears them again.
 */
public class VideoPlayFragment_ViewBinding implements Unbinder {
  private VideoPlayFragment target;

  @UiThread
  public VideoPlayFragment_ViewBinding(VideoPlayFragment target, View source) {
    this.target = target;

    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.tx_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.mLiveControlView = Utils.findRequiredViewAsType(source, R.id.live_control, "field 'mLiveControlView'", LiveControlView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayFragment target = this.target;
    // Copying target to a local and nulling the field first makes unbind() single-use, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTXCloudVideoView = null;
    target.mLiveControlView = null;
    target.mRootView = null;
  }
}
