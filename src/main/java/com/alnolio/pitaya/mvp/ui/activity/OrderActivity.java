/*
 * Hosts the order list fragment and carries out its delete, cancel and pay actions through
 * OrderPresenter, passing each success back to the fragment so that only one row changes. Paying
 * runs in stages: createPayOrder stores the order id and amount and asks for a WeChat order,
 * onCreateWxOrderSuccess keeps the returned order code and prepay info and passes them to
 * sendWxClientRequest, and the payment check ends in onOrderPaymentSuccessWx or
 * onOrderPaymentFail. Both final outcomes open PayResultActivity marked as coming from an order.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.utils.ChannelUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.WxPayBaseActivity;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerOrderComponent;
import com.alnolio.pitaya.di.module.OrderModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.OrderContract;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;
import com.alnolio.pitaya.mvp.presenter.OrderPresenter;
import com.alnolio.pitaya.mvp.ui.fragment.AllOrderFragment;

import java.text.DecimalFormat;

import org.simple.eventbus.Subscriber;

/**
 * 我的订单：承载订单列表（AllOrderFragment），执行列表里的删除、取消和“立即支付”。
 * An unpaid order is paid with WeChat; the result comes back through WxPayBaseActivity.
 */
public class OrderActivity extends WxPayBaseActivity<OrderPresenter> implements OrderContract.View {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    private AllOrderFragment mOrderFragment;
    /** 正在支付的订单 */
    private String mPayOrderId;
    /**
     * The amount string built in createPayOrder, reused by creatWXPayOrder to place the same
     * WeChat order again.
     */
    private String mPayAmount;
    /**
     * The order code returned for the WeChat order; every payment check and the fragment's
     * paid-row update use this value, not mPayOrderId.
     */
    private String mWXOrderCode;
    private PayInfoResponse mPayInfoResponse;
    /**
     * Counts failed payment checks since the last createPayOrder, which resets it to 0;
     * creatWXPayOrder does not reset it.
     */
    private int mRetryCheckPayResult;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .orderModule(new OrderModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBarView.setTitle(getString(R.string.label_my_order));
        mTitleBarView.setBackListener(v -> finish());
        // After the activity is recreated, the fragment manager already holds the fragment, so it
        // is reused rather than a second copy being loaded into fl_container.
        mOrderFragment = findFragment(AllOrderFragment.class);
        if (mOrderFragment == null) {
            mOrderFragment = AllOrderFragment.newInstance("0");
            loadRootFragment(R.id.fl_container, mOrderFragment);
        }
    }

    public void deleteOrder(String orderId) {
        mPresenter.deleteOrder(orderId);
    }

    public void cancelOrder(String orderCode) {
        mPresenter.cancelOrder(orderCode);
    }

    /**
     * 立即支付：realPayment 单位为分
     */
    public void createPayOrder(String orderId, double realPayment) {
        mPayOrderId = orderId;
        // The pattern "0" keeps no decimals and rounds half to even, so 1999.0 becomes "1999" and
        // 2.5 becomes "2".
        mPayAmount = new DecimalFormat("0").format(realPayment);
        mRetryCheckPayResult = 0;
        mPresenter.payWithWx(mPayOrderId, mPayAmount, ChannelUtil.getChannel(this));
    }

    @Override
    public void onDeleteOrderSuccess(String orderId) {
        if (mOrderFragment != null) {
            mOrderFragment.deleteOneOrder(orderId);
        }
    }

    @Override
    public void onCancelOrderSuccess(String orderCode) {
        if (mOrderFragment != null) {
            mOrderFragment.cancelOneOrder(orderCode);
        }
    }

    @Override
    public void onCreateWxOrderSuccess(PrePayInfoBean payInfo) {
        mWXOrderCode = payInfo.orderCode;
        mPayInfoResponse = payInfo.prePayInfo;
        // A false return means the request was not sent; the user sees label_not_find_wechat, and
        // no payment check is started here.
        if (!mPresenter.sendWxClientRequest(payInfo.prePayInfo)) {
            showMessage(getString(R.string.label_not_find_wechat));
        }
    }

    @Override
    public void onPayFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void onOrderPaymentSuccessWx(PayOrderBean bean) {
        if (mOrderFragment != null) {
            // The row is marked by the WeChat order code, not by the id passed to createPayOrder.
            mOrderFragment.payOneSuccess(mWXOrderCode);
        }
        // payType 1 with the order flag means the result page counts down and then brings back
        // this activity using CLEAR_TOP and SINGLE_TOP.
        startActivity(PayResultActivity.getPayResultIntentFromCarOrOrder(this, true, 1));
    }

    /**
     * The server is asked twice more, a second apart, before the failed result is shown.
     */
    @Override
    public void onOrderPaymentFail(String msg) {
        mRetryCheckPayResult++;
        // Trace: the first failure makes the count 1 and retries, the second makes it 2 and
        // retries, and the third makes it 3 and opens the failure page.
        if (mRetryCheckPayResult < 3) {
            // Posting on a view runs the retry on the main thread one second later; this method
            // hides the loading dialog only on the last failure.
            mTitleBarView.postDelayed(() -> mPresenter.checkWxPaymentOrder(mWXOrderCode), 1000);
        } else {
            hideLoading();
            startActivity(PayResultActivity.getPayResultIntentFromCarOrOrder(this, false, 1));
        }
    }

    /** 列表需要刷新时（如在别处支付成功） */
    @Subscriber(tag = "TAG_REFRESH_LIST")
    public void onRefreshList(String orderId) {
        // Reloads the whole list through the fragment rather than changing one row.
        if (mOrderFragment != null) {
            mOrderFragment.onRefresh();
        }
    }

    @Override
    public boolean getIsChargePage() {
        return false;
    }

    @Override
    public void checkWXOrder(String orderCode) {
        mPresenter.checkWxPaymentOrder(mWXOrderCode);
    }

    @Override
    public String geWXOrderCode() {
        return mWXOrderCode;
    }

    @Override
    public void creatWXPayOrder() {
        // Does nothing until createPayOrder has stored an order id; after that it repeats the same
        // WeChat order request.
        if (mPayOrderId != null) {
            mPresenter.payWithWx(mPayOrderId, mPayAmount, ChannelUtil.getChannel(this));
        }
    }

    @Override
    public void saTrackPayResult(boolean isSuccess) {
    }

    @Override
    public PayInfoResponse gePrePayInfoBean() {
        return mPayInfoResponse;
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
        // A null message throws here before it reaches the snackbar.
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
