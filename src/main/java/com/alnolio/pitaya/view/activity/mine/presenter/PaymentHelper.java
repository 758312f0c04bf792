/*
 * Drives course payment for a view: free orders, WeChat orders, order-status queries and rpay
 * orders each go through PayDataStore, and results come back by casting mViewCallback to
 * PaymentView or WxPayView, so the attached view must implement the interface the called method
 * casts to. All requests share one subscription field, so starting any request cancels whichever
 * one is still in flight, and onDestroy cancels it as well. sendWxClientRequest turns a
 * PayInfoResponse into a PayReq for the WeChat client. handleIntentViaWxApi routes the intent the
 * client sends back to a caller-supplied handler.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.alnolio.data.bean.course.WxOrderBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.pay.PayInfoResponse;
import com.alnolio.data.network.response.pay.RpayResultResponse;
import com.alnolio.data.repository.service.pay.PayDataStore;
import com.alnolio.pitaya.view.activity.base.modelview.BaseView;
import com.alnolio.pitaya.view.activity.base.modelview.WxPayView;
import com.alnolio.pitaya.view.activity.base.presenter.BaseHelper;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.mine.modelview.PaymentView;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 支付相关
 */

public class PaymentHelper extends BaseHelper<BaseView> {

    /**
     * Field-injected by PaymentHelper_MembersInjector after construction, so it is still null
     * while the constructor runs.
     */
    @Inject
    PayDataStore mPayDataStore;

    /**
     * Arrives through the constructor and is used both to send pay requests and to parse intents
     * returned by the WeChat client.
     */
    private final IWXAPI mWxApi;

    /**
     * The one subscription shared by every request; each request cancels it and then replaces it.
     */
    private Subscription mSubscription;

    @Inject
    PaymentHelper(IWXAPI api) {
        mWxApi = api;
    }

    /**
     * 创建免费支付的课程订单
     */
    public void createFreeCourseOrder(String courseId) {
        // Cancelling first means only the latest request can reach the view.
        unsubscription(mSubscription);

        mSubscription = mPayDataStore.createFreeOrderWithCourseId(courseId)
                .subscribe(new CloudSubscriber<Boolean>() {
                    @Override
                    public void onSuccessful(Boolean obj) {
                        // The view may have detached before the response arrives; with a null
                        // callback the result is dropped.
                        if (mViewCallback != null)
                            ((PaymentView) mViewCallback).onPaySuccess();
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null)
                            ((PaymentView) mViewCallback).onPayFailure(error.getErrorCode(), error.getMessage());
                    }
                });
    }

    /**
     * 创建微信支付课程订单
     * @param courseId
     * @param couponId
     * @param qd 代表渠道
     */
    public void createWXCourseOrder(String courseId, String couponId, String qd) {
        unsubscription(mSubscription);

        mSubscription = mPayDataStore.createWXOrderWithCourseId(courseId, couponId, qd)
                .subscribe(new CloudSubscriber<PayInfoResponse>() {
                    @Override
                    public void onSuccessful(PayInfoResponse obj) {
                        // The PayInfoResponse handed to the view carries the fields that
                        // sendWxClientRequest reads.
                        if (mViewCallback != null) {
                            ((WxPayView) mViewCallback).onCreateWxOrderSuccess(obj);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null)
                            ((WxPayView) mViewCallback).onCreateWxOrderFail(error.getMessage());
                    }
                });
    }

    public void sendWxClientRequest(PayInfoResponse info) {
        // Partner id, prepay id, nonce, timestamp and signature are copied unchanged from the
        // server response, while appId and packageValue are fixed strings set here.
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = info.partnerid;
        request.prepayId = info.prepayid;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = info.noncestr;
        request.timeStamp = info.timestamp;
        request.sign = info.sign;
        // sendReq only hands the request to the WeChat client; the payment outcome arrives later
        // as an intent, which handleIntentViaWxApi processes.
        mWxApi.sendReq(request);
    }

    /**
     * 请求后台服务器查询微信订单状态
     * @param orderId 订单号
     */
    public void queryOrderStatus(String orderId) {
        unsubscription(mSubscription);

        mSubscription = mPayDataStore.queryOrderStatus(orderId)
                .subscribe(new CloudSubscriber<WxOrderBean>() {
                    @Override
                    public void onSuccessful(WxOrderBean obj) {
                        if (mViewCallback != null)
                            ((WxPayView) mViewCallback).onOrderPaymentSuccessWx(obj);
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null)
                            ((WxPayView) mViewCallback).onOrderPaymentFail(error.getMessage());
                    }
                });
    }

    /**
     * 查询rpay支付结果
     * @param courseId
     * @param couponId
     */
    public void queryRpayResult(String courseId, String couponId) {
        // onDestroy here only cancels the shared subscription, the same as the unsubscription
        // calls in the other methods, so the helper stays usable.
        onDestroy();

        mSubscription = mPayDataStore.queryRpayResult(courseId, couponId)
                .subscribe(new CloudSubscriber<RpayResultResponse>() {
                    @Override
                    public void onSuccessful(RpayResultResponse response) {
                        if (mViewCallback != null)
                            ((WxPayView) mViewCallback).onQueryRpayResultSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null)
                            ((WxPayView) mViewCallback).onQueryRpayResultFail(error.getMessage());
                    }
                });
    }

    /**
     * 生成rpay订单信息
     * @param courseId
     * @param couponId
     */
    public void createRpayOrder(String courseId, String couponId) {
        onDestroy();

        // Success yields the same PayInfoResponse type as the WeChat order, but it is reported
        // through the rpay callbacks.
        mSubscription = mPayDataStore.createRpayOrder(courseId, couponId)
                .subscribe(new CloudSubscriber<PayInfoResponse>() {
                    @Override
                    public void onSuccessful(PayInfoResponse response) {
                        if (mViewCallback != null)
                            ((WxPayView) mViewCallback).onCreateRpayOrderSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null)
                            ((WxPayView) mViewCallback).onCreateRpayOrderFail(error.getMessage());
                    }
                });
    }

    /**
     * Only the shared subscription is cancelled; mPayDataStore and mWxApi are kept, so later calls
     * still work.
     */
    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }

    /**
     * The host passes on the intent it receives from the WeChat client, and the shared IWXAPI
     * parses it and calls back the given handler.
     */
    public void handleIntentViaWxApi(Intent intent, IWXAPIEventHandler handler) {
        mWxApi.handleIntent(intent, handler);
    }
}
