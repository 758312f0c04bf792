/*
 * Wires ClerkAddStudentActivity to its layout. It looks up the title bar by id and sends taps on
 * both the input field and the search row to the same onSearchClick. unbind clears the field and
 * both listeners, and a second unbind throws.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

/**
 * Binds the views and click handlers of ClerkAddStudentActivity; unbind() clears them again.
 */
public class ClerkAddStudentActivity_ViewBinding implements Unbinder {
  private ClerkAddStudentActivity target;

  private View inputEtView;

  private View searchLlView;

  @UiThread
  public ClerkAddStudentActivity_ViewBinding(ClerkAddStudentActivity target) {
    // Without a given root, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClerkAddStudentActivity_ViewBinding(final ClerkAddStudentActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or has another type, so a layout change fails here
    // rather than as a later null.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.input_et, "method 'onSearchClick'");
    inputEtView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first tap's handling is
    // posted back to the main loop, so a double tap runs onSearchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_ll, "method 'onSearchClick'");
    searchLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkAddStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;

    inputEtView.setOnClickListener(null);
    inputEtView = null;
    searchLlView.setOnClickListener(null);
    searchLlView = null;
  }
}
