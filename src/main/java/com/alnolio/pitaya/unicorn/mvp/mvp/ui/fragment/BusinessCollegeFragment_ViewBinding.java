/*
 * Finds the title, refresh layout, three grids and three section containers in the inflated view
 * and assigns them to the fragment's fields, then nulls them all when unbind is called. The
 * binding holds the fragment until unbind, and unbind can succeed only once.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;

public class BusinessCollegeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private BusinessCollegeFragment target;

  @UiThread
  public BusinessCollegeFragment_ViewBinding(BusinessCollegeFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has a different type, so a layout change shows up when the view is created.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mActivityFlowRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_activity_flow, "field 'mActivityFlowRecyclerView'", NoScrollRecycleView.class);
    target.mSaleManagerRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_sale_manager, "field 'mSaleManagerRecyclerView'", NoScrollRecycleView.class);
    target.mWorkLogRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_work_log, "field 'mWorkLogRecyclerView'", NoScrollRecycleView.class);
    target.mActivityFlowLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_flow, "field 'mActivityFlowLayout'", ViewGroup.class);
    target.mSaleManagerLayout = Utils.findRequiredViewAsType(source, R.id.ll_sale_manager, "field 'mSaleManagerLayout'", ViewGroup.class);
    target.mWorkLogLayout = Utils.findRequiredViewAsType(source, R.id.ll_work_log, "field 'mWorkLogLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCollegeFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference first so the binding no longer holds the fragment.
    this.target = null;

    // Nulling every field leaves the fragment holding no references to the released view tree.
    target.mTitle = null;
    target.mSmartRefreshLayout = null;
    target.mActivityFlowRecyclerView = null;
    target.mSaleManagerRecyclerView = null;
    target.mWorkLogRecyclerView = null;
    target.mActivityFlowLayout = null;
    target.mSaleManagerLayout = null;
    target.mWorkLogLayout = null;
  }
}
