/*
 * Sets the fragment's web view field from the given root view when constructed; unbind sets that
 * field back to null and forgets the target.
 */
package com.alnolio.pitaya.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views of CourseDetailFragment; unbind() clears them again.
 */
public class CourseDetailFragment_ViewBinding<T extends CourseDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CourseDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, when the id is missing or the view is of
    // another type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;

    this.target = null;
  }
}
