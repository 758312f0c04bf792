/*
 * Butter Knife binding for WebFileDisplayActivity. The constructor finds the top bar and the web
 * view in the view tree and writes them into the activity's fields. unbind may run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.MyWebView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds the views of WebFileDisplayActivity; unbind() clears them again.
 */
public class WebFileDisplayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; unbind uses it to reject a second call.
   */
  private WebFileDisplayActivity target;

  @UiThread
  public WebFileDisplayActivity_ViewBinding(WebFileDisplayActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebFileDisplayActivity_ViewBinding(WebFileDisplayActivity target, View source) {
    this.target = target;

    // Throws with the field name if top_bar is missing or is not a QMUITopBar.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    // web_view must be a MyWebView; a plain WebView in the layout makes this lookup throw.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFileDisplayActivity target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared; this binding sets no listeners.
    target.mTopBar = null;
    target.mWebView = null;
  }
}
