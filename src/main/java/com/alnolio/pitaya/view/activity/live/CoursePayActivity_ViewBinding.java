/*
 * Connects CoursePayActivity's views. The constructor finds each required view in source and sets
 * it on target. It also attaches debounced click listeners for the purchase button, the two
 * payment options and the coupon row, each calling one activity method. Four private View fields
 * keep the views with listeners so unbind can detach them. Binding happens once on the UI thread
 * after the layout exists, and a second unbind throws.
 */
package com.alnolio.pitaya.view.activity.live;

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

/**
 * Direct field assignment means each bound field and handler on CoursePayActivity must be visible
 * from this package.
 */
public class CoursePayActivity_ViewBinding<T extends CoursePayActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields holds one view that got a click listener, kept only so unbind can
   * reset it to null.
   */
  private View view2131689918;

  private View view2131690189;

  private View view2131690348;

  private View view2131690327;

  @UiThread
  public CoursePayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'mTvCoursePrice'", TextView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mIvWechatPayment = Utils.findRequiredViewAsType(source, R.id.iv_wechat_payment, "field 'mIvWechatPayment'", ImageView.class);
    target.mRpay = Utils.findRequiredViewAsType(source, R.id.iv_rpay, "field 'mRpay'", ImageView.class);
    target.include_loading = Utils.findRequiredView(source, R.id.include_loading, "field 'include_loading'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.ly_root_view = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'ly_root_view'", ViewGroup.class);
    // The view is found untyped for the listener and cast to TextView for tv_purchase. The same
    // view object therefore serves both the field and onPurchase.
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tv_purchase' and method 'onPurchase'");
    target.tv_purchase = Utils.castView(view, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    view2131689918 = view;
    // Debouncing drops repeat clicks until the listener re-enables itself, so a fast double tap
    // triggers onPurchase once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchase();
      }
    });
    target.tv_cur_available_money = Utils.findRequiredViewAsType(source, R.id.tv_cur_available_money, "field 'tv_cur_available_money'", TextView.class);
    target.tv_need_more_money = Utils.findRequiredViewAsType(source, R.id.tv_need_more_money, "field 'tv_need_more_money'", TextView.class);
    target.tv_rpay_bottom_des = Utils.findRequiredViewAsType(source, R.id.tv_rpay_bottom_des, "field 'tv_rpay_bottom_des'", TextView.class);
    target.view_divide = Utils.findRequiredView(source, R.id.view_divide, "field 'view_divide'");
    target.ly_rpay_bottom_des = Utils.findRequiredViewAsType(source, R.id.ly_rpay_bottom_des, "field 'ly_rpay_bottom_des'", ViewGroup.class);
    target.ly_rpay_bottom_tips = Utils.findRequiredViewAsType(source, R.id.ly_rpay_bottom_tips, "field 'ly_rpay_bottom_tips'", ViewGroup.class);
    target.mMiddleCouponDes = Utils.findRequiredViewAsType(source, R.id.tv_coupon_middle_des, "field 'mMiddleCouponDes'", TextView.class);
    target.mCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'mCouponCount'", TextView.class);
    target.mCouponSaveCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_save_count, "field 'mCouponSaveCount'", TextView.class);
    // ll_wechat, ll_rpay and rl_coupon get listeners but no field on target, so the activity
    // reaches them only through their handlers.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onWechatClick'");
    view2131690348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rpay, "method 'onRpayClick'");
    view2131690327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRpayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'onCouponClick'");
    view2131690189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCoursePrice = null;
    target.mTvCourseName = null;
    target.mTvTotalPrice = null;
    target.mTitleBarView = null;
    target.mIvWechatPayment = null;
    target.mRpay = null;
    target.include_loading = null;
    target.loadingView = null;
    target.ly_root_view = null;
    target.tv_purchase = null;
    target.tv_cur_available_money = null;
    target.tv_need_more_money = null;
    target.tv_rpay_bottom_des = null;
    target.view_divide = null;
    target.ly_rpay_bottom_des = null;
    target.ly_rpay_bottom_tips = null;
    target.mMiddleCouponDes = null;
    target.mCouponCount = null;
    target.mCouponSaveCount = null;

    // The anonymous listeners capture target, so clearing them stops these views from keeping the
    // activity reachable.
    view2131689918.setOnClickListener(null);
    view2131689918 = null;
    view2131690348.setOnClickListener(null);
    view2131690348 = null;
    view2131690327.setOnClickListener(null);
    view2131690327 = null;
    view2131690189.setOnClickListener(null);
    view2131690189 = null;

    // Clearing target last is what makes a repeated unbind fail at the null check.
    this.target = null;
  }
}
