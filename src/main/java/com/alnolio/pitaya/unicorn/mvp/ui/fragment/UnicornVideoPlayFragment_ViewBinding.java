/*
 * Binds the views of the video play fragment's layout into the fragment's fields, sends clicks to
 * its onClick, and undoes both on unbind. The constructor looks up each required view in the
 * source view and assigns ten fields. It attaches debounced click listeners to three views, and
 * each listener passes the clicked view to the same target.onClick. Those three views are kept on
 * this object so unbind can detach their listeners, and unbind may run only once per binding.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MediaController;
import com.alnolio.pitaya.unicorn.view.MediaSpeedView;
import com.alnolio.pitaya.unicorn.view.MediaTitleView;
import com.alnolio.pitaya.unicorn.view.UnicornMediaCenterShowView;

public class UnicornVideoPlayFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null as already cleared.
   */
  private UnicornVideoPlayFragment target;

  /**
   * These three keep ll_play_layout, iv_lock and tv_speed, so unbind can remove their click
   * listeners.
   */
  private View mPlayLayoutView;
  private View mLockIconView;
  private View mTvSpeedView;

  @UiThread
  public UnicornVideoPlayFragment_ViewBinding(final UnicornVideoPlayFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view has
    // another class, and the quoted text names the field in the message, so a layout that drops or
    // retypes one of these views fails here at bind time.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", ViewGroup.class);
    target.mCloudVideoView = Utils.findRequiredViewAsType(source, R.id.cloud_video_view, "field 'mCloudVideoView'", TXCloudVideoView.class);
    target.mMediaTitleView = Utils.findRequiredViewAsType(source, R.id.media_title_view, "field 'mMediaTitleView'", MediaTitleView.class);
    target.mMediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mMediaController'", MediaController.class);
    target.mProgressbarLoading = Utils.findRequiredViewAsType(source, R.id.progressbar_loading, "field 'mProgressbarLoading'", ProgressBar.class);
    target.mProgressbarVideoPlay = Utils.findRequiredViewAsType(source, R.id.progress_video_play, "field 'mProgressbarVideoPlay'", ProgressBar.class);
    target.mMediaCenterShowView = Utils.findRequiredViewAsType(source, R.id.media_center_show_view, "field 'mMediaCenterShowView'", UnicornMediaCenterShowView.class);
    View view;
    // Looked up untyped first so the same view can be cast into the field and also receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_play_layout, "field 'mCenterPlayLayout' and method 'onClick'");
    target.mCenterPlayLayout = Utils.castView(view, R.id.ll_play_layout, "field 'mCenterPlayLayout'", ViewGroup.class);
    mPlayLayoutView = view;
    // ButterKnife's debouncing listener ignores clicks that follow the first one before the main
    // thread runs again, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lock, "field 'mLockIcon' and method 'onClick'");
    target.mLockIcon = Utils.castView(view, R.id.iv_lock, "field 'mLockIcon'", ImageView.class);
    mLockIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mediaSpeedView = Utils.findRequiredViewAsType(source, R.id.speed_view, "field 'mediaSpeedView'", MediaSpeedView.class);
    // tv_speed has no field in the fragment; only its click is bound, and mTvSpeedView is the only
    // reference to it here.
    view = Utils.findRequiredView(source, R.id.tv_speed, "method 'onClick'");
    mTvSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnicornVideoPlayFragment target = this.target;
    // A second unbind fails fast instead of dereferencing the views already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the view hierarchy be released while the fragment instance lives
    // on.
    target.mRootView = null;
    target.mCloudVideoView = null;
    target.mMediaTitleView = null;
    target.mMediaController = null;
    target.mProgressbarLoading = null;
    target.mProgressbarVideoPlay = null;
    target.mMediaCenterShowView = null;
    target.mCenterPlayLayout = null;
    target.mLockIcon = null;
    target.mediaSpeedView = null;

    // Removing the listeners drops each view's reference to an anonymous listener that holds the
    // fragment as target.
    mPlayLayoutView.setOnClickListener(null);
    mPlayLayoutView = null;
    mLockIconView.setOnClickListener(null);
    mLockIconView = null;
    mTvSpeedView.setOnClickListener(null);
    mTvSpeedView = null;
  }
}
