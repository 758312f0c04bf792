/*
 * Runs the account recharge flow for the balance screen: it asks the model to create a payment
 * order, passes payment parameters to the injected IWXAPI, and checks the order or balance result
 * afterwards. Each outcome goes to a matching success or failure method on the view. Every request
 * is bound to the view's lifecycle and handled by a CloudSubscriber, whose onFailure receives a
 * ResponseException carrying the message shown to the view. sendWxClientRequest takes a
 * PayInfoResponse as given, and nothing here builds one from WxOrderResponse.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.AccountBalanceContract;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.WxOrderResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/*****************************
 * @Package： com.alnolio.pitaya.mvp.presenter
 *****************************/

@ActivityScope
public class AccountBalancePresenter extends BasePresenter<AccountBalanceContract.Model, AccountBalanceContract.View> {

    /**
     * Field-injected, so it is still null while the constructor runs and may be used only after
     * injection has finished.
     */
    @Inject
    IWXAPI mWxApi;

    private RxErrorHandler mErrorHandler;

    @Inject
    public AccountBalancePresenter(AccountBalanceContract.Model model, AccountBalanceContract.View view,
                                    RxErrorHandler errorHandler) {
        super(model, view);
        mErrorHandler = errorHandler;
    }

    /**
     * 创建微信支付订单
     */
    public void createRpayRechargeOrder(String user_id, String total_fee) {
        // No showLoading is called in this chain, yet hideLoading runs when it ends with either
        // success or error.
        mModel.createRpayRechargeOrder(user_id, total_fee)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<WxOrderResponse>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCreateRpayOrderFail(e.message());
                    }

                    @Override
                    public void onNext(WxOrderResponse response) {
                        mRootView.onCreateRpayOrderSuccess(response);
                    }
                });
    }

    /**
     * 查询支付订单结果
     */
    public void queryRpayResult(String order_id) {
        // The model's second argument is always null from here; loading is shown on subscribe and
        // hidden on termination.
        mModel.queryRpayResult(order_id, null)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<AccountBalanceResponse>(mErrorHandler) {

                    @Override
                    public void onNext(AccountBalanceResponse response) {
                      mRootView.onQueryRpayResultSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryRpayResultFail(e.message());
                    }
                });
    }

    /**
     * 发送给微信相关返回值
     */
    public void sendWxClientRequest(PayInfoResponse response) {
        // partnerId, prepayId, nonceStr, timeStamp and sign are copied unchanged from the
        // response, while appId and packageValue are fixed strings set here.
        PayReq req = new PayReq();
        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = response.partnerid;
        req.prepayId = response.prepayid;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = response.noncestr;
        req.timeStamp = response.timestamp;
        req.sign = response.sign;
        // Only hands the request to the SDK; the payment outcome does not come back through this
        // method.
        mWxApi.sendReq(req);
    }

    /**
     * 查看订单支付结果
     */
    public void checkRpayRechargeOrder(String orderId) {
        // No loading indicator is shown or hidden for this check, unlike the other two requests.
        mModel.checkWxPaymentOrder(orderId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PayOrderBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onOrderPaymentFail(e.message());
                    }

                    @Override
                    public void onNext(PayOrderBean payOrderBean) {
                        mRootView.onOrderPaymentSuccess(payOrderBean);
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown; a request started after this would give CloudSubscriber
        // a null handler.
        this.mErrorHandler = null;
    }

}
