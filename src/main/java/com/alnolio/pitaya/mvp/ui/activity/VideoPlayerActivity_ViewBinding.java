/*
 * Butter Knife binding for VideoPlayerActivity. Six views are written into the activity's fields,
 * and both iv_play_icon and iv_back go to the single onClick method, which tells them apart by id.
 * Both clickable views are kept here, so unbind can null the fields and then remove both
 * listeners.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds the views and click handlers of VideoPlayerActivity; unbind() clears them again.
 */
public class VideoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a second unbind is rejected through this field.
   */
  private VideoPlayerActivity target;

  /**
   * Same view as target.mPlayIcon, kept so its listener can be cleared after the field is nulled.
   */
  private View ivPlayIconView;

  /**
   * iv_back has no field in the activity; this is the only reference to it.
   */
  private View ivBackView;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // Roots the lookup at the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name if the id is missing or the view has the
    // wrong type.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.cloud_video_view, "field 'mVideoView'", TXCloudVideoView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // Found once and used both as the mPlayIcon field and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_play_icon, "field 'mPlayIcon' and method 'onClick'");
    target.mPlayIcon = Utils.castView(view, R.id.iv_play_icon, "field 'mPlayIcon'", ImageView.class);
    ivPlayIconView = view;
    // Debounced: clicks before the listener re-enables itself on the main thread are dropped, so a
    // quick double tap does not pause and resume at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mCurrent'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotal'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_progress, "field 'mSeekBar'", SeekBar.class);
    // Routed to the same onClick, which finishes the activity for this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // Debounced in the same way, so repeated back taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws here.
    this.target = null;

    target.mVideoView = null;
    target.mTitle = null;
    target.mPlayIcon = null;
    target.mCurrent = null;
    target.mTotal = null;
    target.mSeekBar = null;

    // The anonymous listeners capture the activity, so clearing them lets the views stop holding
    // it.
    ivPlayIconView.setOnClickListener(null);
    ivPlayIconView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
