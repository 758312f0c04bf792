/*
 * Builds the requests behind the account balance screen: a coin recharge order, a recharge result
 * query and a WeChat payment check. Each method fetches IMineService from the repository manager,
 * packs its arguments for the endpoint, and composes the result with DefaultTransformer.io_main().
 * The model keeps no fields of its own, so the caller has to carry an order code from one call to
 * the next.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.AccountBalanceContract;
import com.alnolio.pitaya.mvp.model.api.params.OrderParams;
import com.alnolio.pitaya.mvp.model.api.params.ReChargeParmsNew;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.WxOrderResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 我的账户：余额和充值档位、充值订单、充值结果
 */
@ActivityScope
public class AccountBalanceModel extends BaseModel implements AccountBalanceContract.Model {

    @Inject
    public AccountBalanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * One unit of the chosen coin product, paid by WeChat.
     */
    @Override
    public Observable<WxOrderResponse> createRpayRechargeOrder(String productId, String channel) {
        // Only productId and channel come from the caller; the type and the quantity are fixed
        // here, so every order this method creates has the same shape.
        RequestBody body = new RequestBody(new ReChargeParmsNew(productId, "COIN", 1, channel));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .createRpayRechargeOrderNew(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<AccountBalanceResponse> queryRpayResult(String couponId, String courseCode) {
        // Unlike the other two calls, the arguments go straight to the service method instead of
        // into a RequestBody, so how they are sent is set by the declaration of queryRpayResult2.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .queryRpayResult2(couponId, courseCode)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PayOrderBean> checkWxPaymentOrder(String orderCode) {
        // Same request as ConfirmOrderModel.checkWxPaymentOrder: the order code is wrapped in
        // OrderParams inside a RequestBody.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .checkWxPaymentOrder(new RequestBody(new OrderParams(orderCode)))
                .compose(DefaultTransformer.io_main());
    }
}
