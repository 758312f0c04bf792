/*
 * Connects PublicCourseFragment's three @BindView fields to views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class PublicCourseFragment_ViewBinding implements Unbinder {
  private PublicCourseFragment target;

  @UiThread
  public PublicCourseFragment_ViewBinding(PublicCourseFragment target, View source) {
    this.target = target;

      // findRequiredViewAsType throws if the id is missing or the view has another type. The
      // quoted text names the field in that error.
      target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_public_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
      target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_public_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicCourseFragment target = this.target;
    // A second unbind is rejected, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      // Nulling the fields lets the destroyed view hierarchy be released while the fragment itself
      // lives on.
      target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
  }
}
