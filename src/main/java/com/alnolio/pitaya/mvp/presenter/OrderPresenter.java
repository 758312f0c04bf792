/*
 * Backs the order list screen: it deletes and cancels orders and handles WeChat payment of unpaid
 * ones. Payment is split across three calls. payWithWx asks the server for prepay data,
 * sendWxClientRequest passes signed data to the WeChat client through the injected IWXAPI, and
 * checkWxPaymentOrder asks the server for an order's WeChat payment state. Every request is bound
 * to the view's lifecycle and reports results only through view callbacks. Each uses the error
 * handler that arrives by field injection after construction.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.OrderContract;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的订单：删除、取消，以及待支付订单的微信支付
 */
@ActivityScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    IWXAPI mWxApi;

    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View rootView) {
        super(model, rootView);
    }

    public void deleteOrder(String orderId) {
        mModel.deleteOrder(orderId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The success callback carries the request's orderId, not anything read
                        // from the response.
                        mRootView.onDeleteOrderSuccess(orderId);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    public void cancelOrder(String orderCode) {
        mModel.cancelOrder(orderCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onCancelOrderSuccess(orderCode);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * 待支付订单用微信支付：服务端返回预支付信息
     */
    public void payWithWx(String orderId, String realPay, String channel) {
        // The second argument is null and the fourth is the literal "WX". The reply type,
        // PrePayInfoBean, differs from the PayInfoResponse that sendWxClientRequest expects.
        mModel.pay(orderId, null, realPay, "WX", channel)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<PrePayInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(PrePayInfoBean bean) {
                        mRootView.onCreateWxOrderSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPayFail(e.message());
                    }
                });
    }

    /**
     * Hands the prepay data to the WeChat client; false means the client could not be reached.
     */
    public boolean sendWxClientRequest(PayInfoResponse info) {
        // Returns false before touching mWxApi, so the caller cannot tell a null info apart from a
        // false result of sendReq.
        if (info == null) {
            return false;
        }
        PayReq request = new PayReq();
        // The app id comes from a shared constant in WexinModule, not from the server reply, and
        // packageValue is a fixed literal. All other request fields are copied one for one from
        // info.
        request.appId = WexinModule.WECHAT_APP_ID;
        request.partnerId = info.partnerid;
        request.prepayId = info.prepayid;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = info.noncestr;
        request.timeStamp = info.timestamp;
        request.sign = info.sign;
        // The result is sendReq's own boolean; the payment outcome itself is not reported here.
        return mWxApi.sendReq(request);
    }

    public void checkWxPaymentOrder(String orderCode) {
        // Unlike the other requests in this class, this one shows no loading indicator.
        mModel.checkWxPaymentOrder(orderCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PayOrderBean>(mErrorHandler) {
                    @Override
                    public void onNext(PayOrderBean bean) {
                        mRootView.onOrderPaymentSuccessWx(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onOrderPaymentFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the handler is cleared; mWxApi stays set.
        this.mErrorHandler = null;
    }
}
