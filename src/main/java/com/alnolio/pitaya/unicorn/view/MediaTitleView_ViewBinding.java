/*
 * Finds the five child views of a MediaTitleView and stores them in its fields. Back, download and
 * audio also get click listeners that call the view's onClick. References to those three views are
 * held here so unbind() can remove the listeners after the view's fields are cleared. The
 * constructors are meant for the UI thread, and unbind() works only once.
 */
package com.alnolio.pitaya.unicorn.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views and click handlers of MediaTitleView; unbind() clears them again.
 */
public class MediaTitleView_ViewBinding implements Unbinder {
  private MediaTitleView target;

  /**
   * Kept apart from target.mBack, which unbind() nulls before it detaches the listener.
   */
  private View ivBackView;

  private View ivVideoDownloadView;

  private View ivAudioView;

  @UiThread
  public MediaTitleView_ViewBinding(MediaTitleView target) {
    // The one-argument form treats the view itself as the root to search.
    this(target, target);
  }

  @UiThread
  public MediaTitleView_ViewBinding(final MediaTitleView target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view fails here with an exception that names the field and the onClick
    // method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    ivBackView = view;
    // Debouncing ignores further clicks until the main thread has handled the first, so a double
    // tap does not call onBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without click handlers need only the typed lookup.
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mCourseName'", TextView.class);
    target.mWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'mWatchNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_download, "field 'mVideoDownload' and method 'onClick'");
    target.mVideoDownload = Utils.castView(view, R.id.iv_video_download, "field 'mVideoDownload'", ImageView.class);
    ivVideoDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio, "field 'mAudio' and method 'onClick'");
    target.mAudio = Utils.castView(view, R.id.iv_audio, "field 'mAudio'", ImageView.class);
    ivAudioView = view;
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
    MediaTitleView target = this.target;
    // Guards against a repeated unbind(), since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mCourseName = null;
    target.mWatchNum = null;
    target.mVideoDownload = null;
    target.mAudio = null;

    // Detaching the listeners drops their hold on the title view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivVideoDownloadView.setOnClickListener(null);
    ivVideoDownloadView = null;
    ivAudioView.setOnClickListener(null);
    ivAudioView = null;
  }
}
