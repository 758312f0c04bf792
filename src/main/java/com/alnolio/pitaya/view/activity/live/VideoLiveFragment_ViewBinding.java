/*
 * Looks up the video view and the live control view in the fragment's layout by id and stores them
 * in the fragment, failing if either is missing or of another type; unbind clears both fields and
 * the target, and throws if called twice.
 */
package com.alnolio.pitaya.view.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;

public class VideoLiveFragment_ViewBinding<T extends VideoLiveFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VideoLiveFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.tx_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.mLiveControlView = Utils.findRequiredViewAsType(source, R.id.live_control, "field 'mLiveControlView'", LiveControlView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTXCloudVideoView = null;
    target.mLiveControlView = null;

    this.target = null;
  }
}
