/*
 * Binds every view field of a LiveMediaControlView to the view with the matching id in a source
 * view tree, and clears those fields again on unbind. The one-argument constructor searches the
 * target itself, while the two-argument form lets a different root be searched. Each lookup goes
 * through Utils.findRequiredViewAsType, so a missing id or a view of the wrong class fails during
 * binding rather than later at first use. Unbind can succeed only once per binding object, because
 * the target reference is nulled before the fields are cleared.
 */
package com.alnolio.pitaya.unicorn.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;

public class LiveMediaControlView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks this binding as already
   * cleared.
   */
  private LiveMediaControlView target;

  @UiThread
  public LiveMediaControlView_ViewBinding(LiveMediaControlView target) {
    this(target, target);
  }

  @UiThread
  public LiveMediaControlView_ViewBinding(LiveMediaControlView target, View source) {
    this.target = target;

    // The description string passed with each lookup names the field, so a failed lookup reports
    // which field had no matching view.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootLayout'", ViewGroup.class);
    target.mMediaCenterShowView = Utils.findRequiredViewAsType(source, R.id.media_center_show_view, "field 'mMediaCenterShowView'", MediaCenterShowView.class);
    target.mMediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mMediaController'", LiveMediaController.class);
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.tx_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.mOnlineCountText = Utils.findRequiredViewAsType(source, R.id.tv_online_num, "field 'mOnlineCountText'", TextView.class);
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'mCountDownView'", CountdownView.class);
    target.mBgCountDownLayout = Utils.findRequiredViewAsType(source, R.id.rl_live_count_down, "field 'mBgCountDownLayout'", ViewGroup.class);
    target.mCountDownLayout = Utils.findRequiredViewAsType(source, R.id.ll_count_down_layout, "field 'mCountDownLayout'", ViewGroup.class);
    target.mLiveFinishLayout = Utils.findRequiredViewAsType(source, R.id.ll_lvie_finish, "field 'mLiveFinishLayout'", ViewGroup.class);
    target.mediaQualityView = Utils.findRequiredViewAsType(source, R.id.quality_view, "field 'mediaQualityView'", MediaQualityView.class);
    target.mediaSpeedView = Utils.findRequiredViewAsType(source, R.id.speed_view, "field 'mediaSpeedView'", MediaSpeedView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMediaControlView target = this.target;
    // A second unbind call lands here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the target's references to the bound views.
    target.mRootLayout = null;
    target.mMediaCenterShowView = null;
    target.mMediaController = null;
    target.mTXCloudVideoView = null;
    target.mOnlineCountText = null;
    target.mCountDownView = null;
    target.mBgCountDownLayout = null;
    target.mCountDownLayout = null;
    target.mLiveFinishLayout = null;
    target.mediaQualityView = null;
    target.mediaSpeedView = null;
  }
}
