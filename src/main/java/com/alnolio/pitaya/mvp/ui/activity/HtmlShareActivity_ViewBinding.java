package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

/**
 * Binds the views of HtmlShareActivity; unbind() clears them again.
 */
public class HtmlShareActivity_ViewBinding implements Unbinder {
  private HtmlShareActivity target;

  @UiThread
  public HtmlShareActivity_ViewBinding(HtmlShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtmlShareActivity_ViewBinding(HtmlShareActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mWebViewRoot = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'mWebViewRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mWebViewRoot = null;
  }
}
