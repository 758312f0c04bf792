/*
 * Wires CoursePayActivity's course, price, payment-choice and coupon views to its fields, and
 * routes clicks on the purchase button, the two payment rows and the coupon row to its handler
 * methods. Each required lookup throws when the view is absent or of another type, so the layout
 * must contain every id used here. The four clicked views are kept in fields because unbind has to
 * remove their listeners after clearing the activity's fields. The one-argument constructor roots
 * the lookup at the window's decor view, so it must run after the layout is set.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CoursePayActivity_ViewBinding implements Unbinder {
    private CoursePayActivity target;

    /**
     * Kept for unbind to detach listeners; in order they hold the purchase button, the WeChat row,
     * the other payment row and the coupon row.
     */
    private View view2131363642;
    private View view2131363208;
    private View view2131363169;
    private View view2131363134;

    @UiThread
    public CoursePayActivity_ViewBinding(CoursePayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CoursePayActivity_ViewBinding(final CoursePayActivity target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
        target.mTvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvCoursePrice'", TextView.class);
        target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvCourseName'", TextView.class);
        target.mCourseCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCourseCover'", ImageView.class);
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotalPrice'", TextView.class);
        target.mIvWechatPayment = Utils.findRequiredViewAsType(source, R.id.iv_we_pay_select, "field 'mIvWechatPayment'", ImageView.class);
        target.mRpay = Utils.findRequiredViewAsType(source, R.id.iv_r_pay_select, "field 'mRpay'", ImageView.class);
        // The purchase button is both a field and a click source, so it is looked up once as a
        // plain View and then cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.tv_go_total, "field 'mTvPurchaseBtn' and method 'onPurchase'");
        target.mTvPurchaseBtn = Utils.castView(view, R.id.tv_go_total, "field 'mTvPurchaseBtn'", TextView.class);
        view2131363642 = view;
        // Each debouncing listener forwards only to the activity method named in its lookup
        // message; the clicked view argument is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPurchase();
            }
        });
        target.mRpayDes = Utils.findRequiredViewAsType(source, R.id.ly_rpay_bottom_des, "field 'mRpayDes'", AutoLinearLayout.class);
        target.mRapChargeTips = Utils.findRequiredViewAsType(source, R.id.ly_rpay_bottom_tips, "field 'mRapChargeTips'", ViewGroup.class);
        target.mCurrentAvailableMoney = Utils.findRequiredViewAsType(source, R.id.tv_cur_available_money, "field 'mCurrentAvailableMoney'", TextView.class);
        target.mTvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_more_money, "field 'mTvNeedMoney'", TextView.class);
        target.mCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'mCouponCount'", TextView.class);
        target.tvCutDown = Utils.findRequiredViewAsType(source, R.id.tv_cut_down, "field 'tvCutDown'", TextView.class);
        target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
        // The payment rows and the coupon row are click targets only, so no activity field is set
        // for them.
        view = Utils.findRequiredView(source, R.id.rl_we_pay, "method 'onWechatClick'");
        view2131363208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWechatClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_r_pay, "method 'onRpayClick'");
        view2131363169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRpayClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'onCouponClick'");
        view2131363134 = view;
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
        CoursePayActivity target = this.target;
        // Reading and nulling target first makes a repeated unbind fail with this exception
        // instead of writing fields on a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no bound views, and any later use of these fields sees
        // null.
        target.mTopBar = null;
        target.mTvCoursePrice = null;
        target.mTvCourseName = null;
        target.mCourseCover = null;
        target.mTvTotalPrice = null;
        target.mIvWechatPayment = null;
        target.mRpay = null;
        target.mTvPurchaseBtn = null;
        target.mRpayDes = null;
        target.mRapChargeTips = null;
        target.mCurrentAvailableMoney = null;
        target.mTvNeedMoney = null;
        target.mCouponCount = null;
        target.tvCutDown = null;
        target.tvRealPay = null;

        // Removing listeners drops the anonymous listeners' hold on the activity, letting it be
        // collected after unbind.
        view2131363642.setOnClickListener(null);
        view2131363642 = null;
        view2131363208.setOnClickListener(null);
        view2131363208 = null;
        view2131363169.setOnClickListener(null);
        view2131363169 = null;
        view2131363134.setOnClickListener(null);
        view2131363134 = null;
    }
}
