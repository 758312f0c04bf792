/*
 * Drives the course payment screen: it queries the wallet balance and usable coupons, creates an
 * order and pays it. For any payment type other than coins, the returned prepay data goes to the
 * WeChat SDK. The order of calls is createPayOrder, then pay, then sendWxClientRequest with the
 * prepay details, and then checkWxPaymentOrder or queryPayFinishOrderDetail to confirm the
 * outcome. Each request is bound to the view's lifecycle and reports back through a matching
 * success or failure callback on the view. The WeChat API object arrives by field injection, so it
 * is set only after construction.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.CoursePayContract;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.EnableCoupon;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 课程支付
 */
@ActivityScope
public class CoursePayPresenter extends BasePresenter<CoursePayContract.Model, CoursePayContract.View> {
    /**
     * Shared by every CloudSubscriber below; onDestroy clears it along with the other
     * constructor-supplied helpers.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    //wx api
    @Inject
    IWXAPI mWxApi;

    @Inject
    public CoursePayPresenter(CoursePayContract.Model model, CoursePayContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询余额
     */
    public void queryBalance() {
        // Unlike pay, this request shows no loading indicator.
        mModel.queryBalance()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<AccountBalanceResponse>(mErrorHandler) {
                    @Override
                    public void onNext(AccountBalanceResponse response) {
                        mRootView.onQueryBalanceSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryBalanceFail(e.message());
                    }
                });
    }


    /**
     * 查询微信是否支付成功
     */
    public void checkWxPaymentOrder(String orderNo) {
        // Any failure of this status request is reported to the view as a failed payment, not as a
        // separate query error.
        mModel.checkWxPaymentOrder(orderNo)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PayOrderBean>(mErrorHandler) {
                    @Override
                    public void onNext(PayOrderBean response) {
                        mRootView.onOrderPaymentSuccessWx(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onOrderPaymentFail(e.message());
                    }
                });
    }

    /**
     * 创建订单
     */
    public void createPayOrder(String courseId, String couponCode, String price) {
        // The price is sent as the string given, together with the course id and the optional
        // coupon code; the view receives the created order.
        mModel.createPayOrder(courseId, couponCode, price)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<OrderResponse>(mErrorHandler) {
                    @Override
                    public void onNext(OrderResponse response) {
                        mRootView.onCreateOrderSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCreateOrderFail(e.message());
                    }
                });
    }

    /**
     * 支付
     *
     * @param payType    COINS 时直接返回支付结果，其他方式返回微信预支付信息
     */
    public void pay(String orderId, List<String> couponIds, String couponCode, String payType, String userNo) {
        // Shows the loading indicator when the request is subscribed and hides it when the request
        // completes or fails.
        mModel.pay(orderId, couponIds, couponCode, payType, userNo)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<PrePayInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(PrePayInfoBean response) {
                        // payType must be non-null because equals is called on it. The match is
                        // case-sensitive: only exactly "COINS" takes the coin branch, which passes
                        // just the response url to the view. Any other value passes the whole
                        // prepay bean on for the WeChat flow.
                        if (payType.equals("COINS")) {
                            mRootView.onOrderPaymentSuccess(response.url);
                        } else {
                            mRootView.onCreateWxOrderSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPayFail(e.message());
                    }
                });

    }

    /**
     * 微信调取SDK支付
     */
    public boolean sendWxClientRequest(PayInfoResponse payInfoResponse) {
        // Copies the server-issued partner id, prepay id, nonce, timestamp and signature into the
        // request unchanged; they must reach the SDK exactly as received.
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = payInfoResponse.partnerid;
        request.prepayId = payInfoResponse.prepayid;
        // Fixed package value carried by every WeChat payment request built here.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payInfoResponse.noncestr;
        request.timeStamp = payInfoResponse.timestamp;
        request.sign = payInfoResponse.sign;
        // Returns whether the SDK accepted the request for the WeChat client. The payment result
        // itself arrives later, outside this method.
        return mWxApi.sendReq(request);
    }


    /**
     * 获取可用优惠券列表
     */
    public void listCoupon(String couponCode) {
        // Lists coupons usable with the given coupon code and forwards them to the view unchanged.
        mModel.listCoupon(couponCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<EnableCoupon>(mErrorHandler) {
                    @Override
                    public void onNext(EnableCoupon coupon) {
                        mRootView.getCouponListSuccess(coupon);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getCouponListFail(e.message());
                    }
                });
    }


    /**
     * 查询订单详情
     */
    public void queryPayFinishOrderDetail(String orderNum) {
        mModel.queryPayFinishOrderDetail(orderNum)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<OrderListResponse.ListBean>(mErrorHandler) {
                    @Override
                    public void onNext(OrderListResponse.ListBean bean) {
                        // The returned order details are not passed on; success only tells the
                        // view that the order exists.
                        mRootView.getOrderDetailSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Any failure, whether network or server, is reported as the order not
                        // existing.
                        mRootView.orderNoExist();
                    }
                });
    }

}
