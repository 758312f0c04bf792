/*
 * Uses ButterKnife to tie a SearchActivity's fields and click handlers to views found under a
 * source view, and undoes this in unbind. The constructor stores five views in the target and
 * sends the cancel and delete clicks to onViewClicked and onDelClicked. It keeps those two clicked
 * views in its own fields so that unbind can detach their listeners.
 */
package com.alnolio.pitaya.clerk.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  private View view2131689736;

  private View view2131689734;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.inputEt2 = Utils.findRequiredViewAsType(source, R.id.input_et2, "field 'inputEt2'", EditText.class);
    target.lyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'lyRootView'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131689736 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.searchLl2 = Utils.findRequiredViewAsType(source, R.id.search_ll2, "field 'searchLl2'", AutoLinearLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view_contact, "field 'recycler_view'", RecyclerView.class);
    // iv_del is bound only for its click, so no field on the target holds it.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onDelClicked'");
    view2131689734 = view;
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
    T target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inputEt2 = null;
    target.lyRootView = null;
    target.cancel = null;
    target.searchLl2 = null;
    target.recycler_view = null;

    // The anonymous listeners capture the target activity, so they are removed from the views
    // before the references are dropped.
    view2131689736.setOnClickListener(null);
    view2131689736 = null;
    view2131689734.setOnClickListener(null);
    view2131689734 = null;

    this.target = null;
  }
}
