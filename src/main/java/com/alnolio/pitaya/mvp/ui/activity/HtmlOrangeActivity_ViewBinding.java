/*
 * Binds HtmlOrangeActivity's web view and title fields and sends clicks on the back and refresh
 * views to OnViewClicked. The one-argument constructor searches the window's decor view, so it has
 * to run after the content view is set. unbind clears both fields and both listeners and throws if
 * called a second time.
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
import com.alnolio.pitaya.app.widget.MyWebView;

public class HtmlOrangeActivity_ViewBinding implements Unbinder {
  private HtmlOrangeActivity target;

  private View view2131363115;

  private View view2131362210;

  @UiThread
  public HtmlOrangeActivity_ViewBinding(HtmlOrangeActivity target) {
    // Uses the decor view as the search root so views anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtmlOrangeActivity_ViewBinding(final HtmlOrangeActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing from the layout or the view is not of the given type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_invite_frineds, "field 'mWebView'", MyWebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnViewClicked'");
    view2131363115 = view;
    // Debouncing keeps a quick double tap on back from calling OnViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_refresh, "method 'OnViewClicked'");
    view2131362210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlOrangeActivity target = this.target;
    // target doubles as the bound flag, so unbind can run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.tvTitle = null;

    view2131363115.setOnClickListener(null);
    view2131363115 = null;
    view2131362210.setOnClickListener(null);
    view2131362210 = null;
  }
}
