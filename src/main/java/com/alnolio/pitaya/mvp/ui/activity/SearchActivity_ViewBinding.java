/*
 * Binds SearchActivity's input box, result list and status view. It attaches debounced click
 * listeners to two views that have no fields of their own: the cancel text calls onViewClicked and
 * the clear icon calls onDelClicked. unbind clears the three fields and detaches both listeners.
 * The one-argument constructor uses the window's decor view, so the content view must already be
 * set.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;

/**
 * Binds the views and click handlers of SearchActivity; unbind() clears them again.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * The two click views have no activity fields, so these references are the only way unbind can
   * reach them.
   */
  private View textCancelView;

  private View imgClearView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.inputEt2 = Utils.findRequiredViewAsType(source, R.id.input_et2, "field 'inputEt2'", EditText.class);
    // The field name and the view id differ: recycler_view is bound to the view with id
    // recycler_view_contact.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view_contact, "field 'recycler_view'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    view = Utils.findRequiredView(source, R.id.text_cancel, "method 'onViewClicked'");
    textCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear, "method 'onDelClicked'");
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEt2 = null;
    target.recycler_view = null;
    target.mMultipleStatusView = null;

    // Each listener is removed, not just its reference dropped, so the views no longer hold the
    // activity through the listener.
    textCancelView.setOnClickListener(null);
    textCancelView = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;
  }
}
