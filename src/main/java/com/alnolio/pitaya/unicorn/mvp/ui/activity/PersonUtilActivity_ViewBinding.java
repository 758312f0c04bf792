/*
 * Connects PersonUtilActivity to its layout. The constructor looks up the top bar and four text
 * views into the activity's fields, then gives six row views debounced listeners that all call
 * onViewClicked, where the view id picks the screen to open. Each row view is stored in its own
 * field so that unbind can detach its listener. unbind clears the fields, drops the target and may
 * run only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;

public class PersonUtilActivity_ViewBinding implements Unbinder {
  private PersonUtilActivity target;

  /**
   * These row views are kept only so that unbind can remove their listeners.
   */
  private View view2131363158;

  private View view2131363159;

  private View view2131363157;

  private View view2131363156;

  private View view2131363155;

  private View view2131363160;

  @UiThread
  public PersonUtilActivity_ViewBinding(PersonUtilActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonUtilActivity_ViewBinding(final PersonUtilActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the bound layout
    // must contain all of these ids.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'mTvAccountBalance'", TextView.class);
    target.mTvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'mTvCouponCount'", TextView.class);
    target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_course, "method 'onViewClicked'");
    view2131363158 = view;
    // The listener is debounced, so a quick double tap on a row results in a single call to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_download, "method 'onViewClicked'");
    view2131363159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_car, "method 'onViewClicked'");
    view2131363156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_account, "method 'onViewClicked'");
    view2131363155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_coupon, "method 'onViewClicked'");
    view2131363157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_order, "method 'onViewClicked'");
    view2131363160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonUtilActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the view fields below after they
    // were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields removes the activity's references to the bound views.
    target.mTopBar = null;
    target.mTvCarNum = null;
    target.mTvAccountBalance = null;
    target.mTvCouponCount = null;
    target.mTvOrderCount = null;

    view2131363158.setOnClickListener(null);
    view2131363158 = null;
    view2131363159.setOnClickListener(null);
    view2131363159 = null;
    view2131363156.setOnClickListener(null);
    view2131363156 = null;
    view2131363155.setOnClickListener(null);
    view2131363155 = null;
    view2131363157.setOnClickListener(null);
    view2131363157 = null;
    view2131363160.setOnClickListener(null);
    view2131363160 = null;
  }
}
