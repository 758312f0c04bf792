/*
 * Shows one order: initData sends the order code from the intent to the presenter,
 * onOrderDetailSuccess fills every field from the returned order, and a failure only raises a
 * snackbar. The status is chosen from three flags, with payment taking precedence. Product rows
 * are inflated into a container, and money values are divided by 100 and printed with two
 * decimals.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerOrderDetailComponent;
import com.alnolio.pitaya.di.module.OrderDetailModule;
import com.alnolio.pitaya.mvp.contract.OrderDetailContract;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;
import com.alnolio.pitaya.mvp.presenter.OrderDetailPresenter;

import java.text.DecimalFormat;

/**
 * 订单详情：订单号、状态、下单时间、支付方式、商品、总价、优惠和实付。Money is in cents.
 */
public class OrderDetailActivity extends MySupportActivity<OrderDetailPresenter> implements OrderDetailContract.View {
    /**
     * The extra key under which openOrderDetailActivity stores the order code and initData reads
     * it back.
     */
    public static final String KEY_ORDER_CODE = "ORDER_CODE";

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tv_order_id)
    TextView mTvOrderId;
    @BindView(R.id.tv_order_state)
    TextView mTvOrderState;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.ll_items)
    LinearLayout mLlItems;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_real_pay)
    TextView mTvRealPay;

    /**
     * Always prints two decimals and at least one integer digit: 5 cents prints as 0.05, and 12990
     * as 129.90.
     */
    private final DecimalFormat mFormat = new DecimalFormat("#0.00");

    public static void openOrderDetailActivity(Activity activity, String orderCode) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra(KEY_ORDER_CODE, orderCode);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderDetailComponent.builder()
                .appComponent(appComponent)
                .orderDetailModule(new OrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBarView.setTitle(getString(R.string.label_order_detail));
        mTitleBarView.setBackListener(v -> finish());
        // A missing extra gives null, which is handed to the presenter as is.
        mPresenter.queryOrderDetail(getIntent().getStringExtra(KEY_ORDER_CODE));
    }

    @Override
    public void onOrderDetailSuccess(OrderListResponse.ListBean order) {
        mTvOrderId.setText("订单号: " + order.getOrderCode());
        // createTime is in seconds; multiplying by 1000L turns it into milliseconds as a long, so
        // the product cannot overflow an int.
        mTvOrderTime.setText(DateUtils.getDateToString(order.getCreateTime() * 1000L));
        // The checks run in order, so a paid order reads 已完成 even when its finished or expired
        // flag is also 1; 已关闭 needs an unpaid order with the finished or expired flag set.
        if (order.getIsPayed() == 1) {
            mTvOrderState.setText("已完成");
        } else if (order.getIsFinished() == 1 || order.getExpired() == 1) {
            mTvOrderState.setText("已关闭");
        } else {
            mTvOrderState.setText("待支付");
        }
        mTvPayType.setText(payTypeName(order.getPayType()));

        // The container is cleared first so that a repeated result replaces the rows instead of
        // adding to them.
        mLlItems.removeAllViews();
        // itemPackageDTOS must not be null, or the for-each throws NullPointerException; an empty
        // list leaves the container empty.
        for (OrderListResponse.ListBean.ItemPackageDTO item : order.itemPackageDTOS) {
            // The row is inflated with the container as parent but not attached, so it gets
            // LinearLayout params, and addView below adds it.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_order_item, mLlItems, false);
            ((TextView) view.findViewById(R.id.tv_title)).setText(item.name);
            ((TextView) view.findViewById(R.id.tv_price)).setText(item.currentPrice == null ? ""
                    : "￥" + mFormat.format(item.currentPrice / 100d));
            GlideArms.with(this).load(item.image).into((ImageView) view.findViewById(R.id.iv_cover));
            mLlItems.addView(view);
        }

        // Discounts are summed in cents: 500 and 300 give 800, shown as -￥8.00, and no discounts
        // show -￥0.00. orderDiscountDTOS must not be null either.
        double discount = 0;
        for (OrderListResponse.ListBean.DiscountDTO dto : order.orderDiscountDTOS) {
            discount += dto.discountMoney;
        }
        mTvTotalMoney.setText("￥" + mFormat.format(order.getTotalMoney() / 100d));
        mTvDiscount.setText("-￥" + mFormat.format(discount / 100d));
        mTvRealPay.setText("￥" + mFormat.format(order.getRealPayment() / 100d));
    }

    private String payTypeName(String payType) {
        // Calling equals on the constant lets a null payType fall through, like any unknown code,
        // to 未支付.
        if ("WX".equals(payType)) {
            return "微信支付";
        } else if ("COINS".equals(payType)) {
            return "余额支付";
        } else if ("FREE".equals(payType)) {
            return "免费";
        }
        return "未支付";
    }

    @Override
    public void onOrderDetailFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
