/*
 * Backs an order-confirmation screen: it loads the account balance and the coupons usable for
 * given products, creates a shopping-cart order, pays it, and for WeChat payments sends the client
 * request and checks the result with the server. Each request follows one pattern: the model's
 * stream is bound to the view lifecycle, shows loading on subscribe, hides it on termination, and
 * sends the value or the ResponseException message to a paired success or fail callback on the
 * view. The pay type given to pay decides whether the view receives a url or the prepay data for
 * the WeChat steps.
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
import com.alnolio.pitaya.mvp.contract.ConfirmOrderContract;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResult;
import com.alnolio.pitaya.mvp.model.bean.mine.CreateShoppingCartResult;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance lives with its activity component and is created through the injected constructor
 * below.
 */
@ActivityScope
public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderContract.Model, ConfirmOrderContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Read only by sendWxClientRequest; onDestroy leaves it set.
     */
    @Inject
    IWXAPI mWxApi;

    @Inject
    public ConfirmOrderPresenter(ConfirmOrderContract.Model model,
                                 ConfirmOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 账户余额
     */
    public void queryBalance() {
        // The balance response reaches onQueryBalanceSuccess unchanged; any error message goes to
        // onQueryBalanceFail.
        mModel.queryBalance().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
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
     * 查询优惠券
     * @param productIds 产品ID组成的列表
     */
    public void listShoppingCoupon(String[] productIds) {
        // The product id array goes to the model as given; nothing here checks for an empty or
        // null array. The CouponResult feeds listCouponSuccess and errors feed listCouponFail.
        mModel.listShoppingCoupon(productIds).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<CouponResult>(mErrorHandler) {
                    @Override
                    public void onNext(CouponResult couponResult) {
                        mRootView.listCouponSuccess(couponResult);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.listCouponFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the four injected framework references are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 生成订单
     * @param couponIds 优惠券id
     * @param zoomID 获取zoom id
     */
    public void createShoppingCartOrder(String[] couponIds, String zoomID) {
        // The selected coupon ids and the zoom id are sent together; the CreateShoppingCartResult
        // goes to createShoppingCartOrderSuccess and a failure message to
        // createShoppingCartOrderFail.
        mModel.createShoppingCartOrder(couponIds, zoomID)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<CreateShoppingCartResult>(mErrorHandler) {
                    @Override
                    public void onNext(CreateShoppingCartResult createShoppingCartResult) {
                        mRootView.createShoppingCartOrderSuccess(createShoppingCartResult);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.createShoppingCartOrderFail(e.message());
                    }
                });
    }

    /**
     * 购物车支付
     * @param orderNo 订单号
     * @param couponNumbers 优惠券的列表
     * @param payPwd 支付密码
     * @param payType 支付方式
     * @param virtualProduct 订单类型
     */
    public void pay(String orderNo, List<String> couponNumbers, String payPwd,
                    String payType, String virtualProduct) {
        // Same request as the schedule screen's payment but without a message argument, and
        // wrapped in the usual show and hide loading steps.
        mModel.pay(orderNo, couponNumbers, payPwd, payType, virtualProduct)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<PrePayInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(PrePayInfoBean bean) {
                        // payType is captured from the method argument and must be non-null. For
                        // "COINS" only bean.url reaches onOrderPaymentSuccess; any other value
                        // hands the whole bean to onCreateWxOrderSuccess.
                        if (payType.equals("COINS")) {
                            mRootView.onOrderPaymentSuccess(bean.url);
                        } else {
                            mRootView.onCreateWxOrderSuccess(bean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Errors use onOrderPayFail, a callback distinct from the
                        // onOrderPaymentFail used by checkWxPaymentOrder.
                        mRootView.onOrderPayFail(e.message());
                    }
                });
    }

    /**
     * Fills a PayReq from the server-issued fields of info plus two fixed strings, and returns
     * what mWxApi.sendReq reports so the caller can react when the request is not handed to the
     * WeChat client.
     */
    public boolean sendWxClientRequest(PayInfoResponse info) {
        PayReq request= new PayReq ();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId =info.partnerid;
        request.prepayId  = info.prepayid;
        // The WeChat app-pay request takes this literal package value.
        request.packageValue = "Sign=WXPay" ;
        request.nonceStr= info.noncestr;
        request.timeStamp = info.timestamp;
        request.sign= info.sign;
        return mWxApi.sendReq(request);
    }

    /**
     * 微信支付
     * @param orderNo 订单号
     */
    public void checkWxPaymentOrder(String orderNo) {
        // Asks the server for the payment state of orderNo; the PayOrderBean goes to
        // onOrderPaymentSuccessWx and an error message to onOrderPaymentFail.
        mModel.checkWxPaymentOrder(orderNo)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<PayOrderBean>(mErrorHandler) {
                    @Override
                    public void onNext(PayOrderBean payOrderBean) {
                        mRootView.onOrderPaymentSuccessWx(payOrderBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onOrderPaymentFail(e.message());
                    }
                });
    }
}
