package com.alnolio.pitaya.support.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views of MyWebView; unbind() clears them again.
 */
public class MyWebView_ViewBinding<T extends MyWebView> implements Unbinder {
  protected T target;

  @UiThread
  public MyWebView_ViewBinding(T target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.rl_net_failed, "field 'mErrorView'", RelativeLayout.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'mProgressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.mErrorView = null;
    target.mProgressbar = null;

    this.target = null;
  }
}
