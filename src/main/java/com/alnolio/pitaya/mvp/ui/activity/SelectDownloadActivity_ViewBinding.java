/*
 * Binds SelectDownloadActivity's two count labels, tab indicator and title. Clicks on the back
 * icon and on the video and audio rows all go to one method, onViewClick. Because the clicked view
 * is passed through, onViewClick has to tell the three apart from that view, for example by its
 * id. unbind nulls the four fields and removes all three listeners, and the one-argument
 * constructor needs the layout to be set already.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views and click handlers of SelectDownloadActivity; unbind() clears them again.
 */
public class SelectDownloadActivity_ViewBinding implements Unbinder {
  private SelectDownloadActivity target;

  /**
   * The three click views are held only here, since the activity has no fields for them.
   */
  private View ivBackView;

  private View llVideoView;

  private View llAudioView;

  @UiThread
  public SelectDownloadActivity_ViewBinding(SelectDownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDownloadActivity_ViewBinding(final SelectDownloadActivity target, View source) {
    this.target = target;

    View view;
    target.mTvAudioCount = Utils.findRequiredViewAsType(source, R.id.tv_audio_count, "field 'mTvAudioCount'", TextView.class);
    target.mTvVideoCount = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'mTvVideoCount'", TextView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Same handler for all three views; p0 is the clicked view, which is the handler's only way to
    // tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "method 'onViewClick'");
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_audio, "method 'onViewClick'");
    llAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDownloadActivity target = this.target;
    // Fails on a second call; without this guard, the listener removals below would reach null
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAudioCount = null;
    target.mTvVideoCount = null;
    target.mMagicIndicator = null;
    target.mTvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    llAudioView.setOnClickListener(null);
    llAudioView = null;
  }
}
