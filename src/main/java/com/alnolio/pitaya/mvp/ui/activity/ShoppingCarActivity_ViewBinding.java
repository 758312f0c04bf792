/*
 * Binds ShoppingCarActivity's annotated fields to views in its layout and routes clicks on the
 * select-all row and the checkout button to onViewClicked. The constructor looks each view up by
 * id and fails if one is missing or of the wrong type. unbind reverses all of it: it nulls every
 * bound field, detaches both click listeners and may run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;

public class ShoppingCarActivity_ViewBinding implements Unbinder {
  private ShoppingCarActivity target;

  /**
   * Kept so unbind can detach the click listeners set in the constructor.
   */
  private View llSelectAllView;
  private View tvGoTotalView;

  @UiThread
  public ShoppingCarActivity_ViewBinding(ShoppingCarActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCarActivity_ViewBinding(final ShoppingCarActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerViewCar = Utils.findRequiredViewAsType(source, R.id.recycler_view_car, "field 'mRecyclerViewCar'", NoScrollRecycleView.class);
    target.mRecyclerViewLike = Utils.findRequiredViewAsType(source, R.id.recycler_view_like, "field 'mRecyclerViewLike'", NoScrollRecycleView.class);
    target.ivSelector = Utils.findRequiredViewAsType(source, R.id.iv_selector, "field 'ivSelector'", ImageView.class);
    // This view is needed both as a field and as a click source, so it is found once and then
    // cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'onViewClicked'");
    target.llSelectAll = Utils.castView(view, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    llSelectAllView = view;
    // The debouncing listener drops repeat taps that arrive before the first one has been handled,
    // then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotalDecimal = Utils.findRequiredViewAsType(source, R.id.tv_total_decimal, "field 'tvTotalDecimal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_total, "field 'tvGoTotal' and method 'onViewClicked'");
    target.tvGoTotal = Utils.castView(view, R.id.tv_go_total, "field 'tvGoTotal'", TextView.class);
    tvGoTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSelectAllText = Utils.findRequiredViewAsType(source, R.id.tv_select_all_text, "field 'mSelectAllText'", TextView.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", RelativeLayout.class);
    target.mBottomline = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomline'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarActivity target = this.target;
    // A second call throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerViewCar = null;
    target.mRecyclerViewLike = null;
    target.ivSelector = null;
    target.llSelectAll = null;
    target.tvTotal = null;
    target.tvTotalDecimal = null;
    target.tvGoTotal = null;
    target.mSelectAllText = null;
    target.llBalance = null;
    target.mBottomline = null;
    target.mScrollView = null;

    // Listeners are removed so the views stop calling back into the released activity.
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
    tvGoTotalView.setOnClickListener(null);
    tvGoTotalView = null;
  }
}
