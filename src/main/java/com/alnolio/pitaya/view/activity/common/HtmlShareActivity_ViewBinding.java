/*
 * ButterKnife binding for HtmlShareActivity. The constructor looks up the title bar and the web
 * view in the source view and stores them into the activity; unbind() nulls both and drops the
 * target.
 */
package com.alnolio.pitaya.view.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.MyWebView;
import com.alnolio.pitaya.support.view.TitleBarView;

/**
 * Binds the views of HtmlShareActivity; unbind() clears them again.
 */
public class HtmlShareActivity_ViewBinding<T extends HtmlShareActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HtmlShareActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws instead of passing silently, because target was nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarView = null;
    target.mWebView = null;

    this.target = null;
  }
}
