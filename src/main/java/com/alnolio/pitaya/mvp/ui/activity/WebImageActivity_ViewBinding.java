/*
 * Binds the two view fields of WebImageActivity to views looked up by id, and clears them on
 * unbind. The one-argument constructor searches the activity's decor view. unbind nulls its own
 * target reference first, so a second call throws IllegalStateException.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.data.widget.PinchImageView;
import com.alnolio.pitaya.R;

public class WebImageActivity_ViewBinding implements Unbinder {
  private WebImageActivity target;

  @UiThread
  public WebImageActivity_ViewBinding(WebImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebImageActivity_ViewBinding(WebImageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is of another class, and the
    // quoted field name goes into that error message.
    target.mPinchImageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mPinchImageView'", PinchImageView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPinchImageView = null;
    target.mTopBar = null;
  }
}
