/*
 * Runs the cart checkout: reading the balance, listing the coupons usable for the selected cart
 * items, creating an order from them, paying it and checking a WeChat payment. Every method
 * obtains IMineService anew and composes DefaultTransformer.io_main(). The model stores nothing,
 * so the caller carries the cart ids, the order id and the order code from one step to the next,
 * and the methods enforce no order among themselves.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.ConfirmOrderContract;
import com.alnolio.pitaya.mvp.model.api.params.CartCouponParams;
import com.alnolio.pitaya.mvp.model.api.params.OrderParams;
import com.alnolio.pitaya.mvp.model.api.params.PayParms;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResult;
import com.alnolio.pitaya.mvp.model.bean.mine.CreateShoppingCartResult;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import java.util.List;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 购物车结算：余额、可用券、生成订单、支付、微信支付结果
 */
@ActivityScope
public class ConfirmOrderModel extends BaseModel implements ConfirmOrderContract.Model {

    @Inject
    public ConfirmOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AccountBalanceResponse> queryBalance() {
        // The only call here that sends no arguments from the caller.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .queryBalance()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CouponResult> listShoppingCoupon(String[] cartIds) {
        // Uses the one-argument CartCouponParams; createShoppingCartOrder below uses the
        // two-argument form that also carries a channel.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .listShoppingCoupon(new RequestBody(new CartCouponParams(cartIds)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CreateShoppingCartResult> createShoppingCartOrder(String[] cartIds, String channel) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .createShoppingCartOrder(new RequestBody(new CartCouponParams(cartIds, channel)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PrePayInfoBean> pay(String orderId, List<String> couponIds, String realPay, String payType, String channel) {
        // realPay is passed on as a String with no arithmetic here, so whatever amount the caller
        // worked out after coupons is sent unchanged; couponIds is a list, so one order can carry
        // several coupons.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .pay(new RequestBody(new PayParms(orderId, couponIds, realPay, payType, channel)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PayOrderBean> checkWxPaymentOrder(String orderCode) {
        // Same request as AccountBalanceModel.checkWxPaymentOrder; each model builds it
        // separately.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .checkWxPaymentOrder(new RequestBody(new OrderParams(orderCode)))
                .compose(DefaultTransformer.io_main());
    }
}
