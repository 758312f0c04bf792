/*
 * Connects an OrderDetailActivity to its inflated layout. The constructor looks up fourteen
 * required views by id, casts them and assigns them to the activity's fields. It then attaches
 * debounced click listeners that call copyOrder and openCourseDetail, passing on the clicked view.
 * The two clickable views are kept here because no activity field holds them; unbind detaches
 * their listeners, nulls every bound field and clears the target, so it works only once.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

import me.wangyuwei.loadingview.LoadingView;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  protected T target;

  /**
   * Holds the copy button only so unbind can remove its listener.
   */
  private View mTvCopyOrderView;

  /**
   * Holds the course-detail row only so unbind can remove its listener.
   */
  private View mRlCourseDetailView;

  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted text names the field in the error.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'mEmptyLayout'", ViewGroup.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'mPayStatus'", TextView.class);
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mOrderNum'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'mOrderTitle'", TextView.class);
    target.mCorseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mCorseTime'", TextView.class);
    target.mPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'mPayWay'", TextView.class);
    target.mTotalAccount = Utils.findRequiredViewAsType(source, R.id.tv_pay_total_account, "field 'mTotalAccount'", TextView.class);
    target.mPayDiscount = Utils.findRequiredViewAsType(source, R.id.tv_pay_discount, "field 'mPayDiscount'", TextView.class);
    target.mPayRealAccount = Utils.findRequiredViewAsType(source, R.id.tv_pay_real_account, "field 'mPayRealAccount'", TextView.class);
    target.mOrderCover = Utils.findRequiredViewAsType(source, R.id.iv_order_cover, "field 'mOrderCover'", ImageView.class);
    // Bound as a plain View with no cast, because the activity only toggles its visibility.
    target.include_loading = Utils.findRequiredView(source, R.id.include_loading, "field 'include_loading'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    // Only a click method uses this view, so the description names just the method.
    View view = Utils.findRequiredView(source, R.id.tv_copy_order, "method 'copyOrder'");
    mTvCopyOrderView = view;
    // The debouncing listener drops clicks that follow each other too quickly, so a rapid double
    // tap copies once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because copyOrder and openCourseDetail both take a View
        // parameter.
        target.copyOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_detail, "method 'openCourseDetail'");
    mRlCourseDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCourseDetail(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the same fields the constructor set, in the same order.
    target.mEmptyLayout = null;
    target.mTitleBarView = null;
    target.mPayStatus = null;
    target.mOrderNum = null;
    target.mOrderTime = null;
    target.mOrderTitle = null;
    target.mCorseTime = null;
    target.mPayWay = null;
    target.mTotalAccount = null;
    target.mPayDiscount = null;
    target.mPayRealAccount = null;
    target.mOrderCover = null;
    target.include_loading = null;
    target.loadingView = null;

    // Detaching the listeners drops the anonymous listeners, and with them their reference to the
    // target.
    mTvCopyOrderView.setOnClickListener(null);
    mTvCopyOrderView = null;
    mRlCourseDetailView.setOnClickListener(null);
    mRlCourseDetailView = null;

    // Cleared last, after every field is nulled, so this guard only passes on the first call.
    this.target = null;
  }
}
