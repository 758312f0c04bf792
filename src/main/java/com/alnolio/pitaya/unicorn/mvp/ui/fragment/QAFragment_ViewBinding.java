/*
 * Looks up QAFragment's refresh layout, list and status view by id in the inflated view and stores
 * them in the fragment, and unbind() reverses this. The constructor must run after inflation.
 * unbind() works once only.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of QAFragment; unbind() clears them again.
 */
public class QAFragment_ViewBinding implements Unbinder {
  private QAFragment target;

  @UiThread
  public QAFragment_ViewBinding(QAFragment target, View source) {
    this.target = target;

    // The lookup throws, naming the quoted field, when the id is missing or the view has another
    // class, so a layout mismatch fails here instead of surfacing later as a null field.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above catches a repeated unbind().
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
  }
}
