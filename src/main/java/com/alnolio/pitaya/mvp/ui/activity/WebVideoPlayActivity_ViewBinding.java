/*
 * Binds WebVideoPlayActivity's views with ButterKnife: each constructor finds top_bar and
 * cloud_video_view under a root view and assigns them to the activity's fields. unbind nulls both
 * fields so they stop holding the views.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds the views of WebVideoPlayActivity; unbind() clears them again.
 */
public class WebVideoPlayActivity_ViewBinding implements Unbinder {
  private WebVideoPlayActivity target;

  @UiThread
  public WebVideoPlayActivity_ViewBinding(WebVideoPlayActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebVideoPlayActivity_ViewBinding(WebVideoPlayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mCloudVideoView = Utils.findRequiredViewAsType(source, R.id.cloud_video_view, "field 'mCloudVideoView'", TXCloudVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebVideoPlayActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCloudVideoView = null;
  }
}
