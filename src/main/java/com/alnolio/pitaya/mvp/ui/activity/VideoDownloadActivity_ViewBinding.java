/*
 * Butter Knife binding for VideoDownloadActivity. The constructor finds the top bar in the view
 * tree and writes it into the activity's field. unbind may run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds the views of VideoDownloadActivity; unbind() clears them again.
 */
public class VideoDownloadActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; unbind uses it to detect a second call.
   */
  private VideoDownloadActivity target;

  @UiThread
  public VideoDownloadActivity_ViewBinding(VideoDownloadActivity target) {
    // Roots the lookup at the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDownloadActivity_ViewBinding(VideoDownloadActivity target, View source) {
    this.target = target;

    // Throws if top_bar is absent or is not a QMUITopBar.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDownloadActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
  }
}
