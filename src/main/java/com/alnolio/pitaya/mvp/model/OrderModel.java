/*
 * Runs the order actions on IMineService: delete, cancel, start a payment and check a WeChat
 * payment's result. The model holds no state. Each method builds one request and returns its
 * stream, and the caller decides the order in which pay and checkWxPaymentOrder are called.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.OrderContract;
import com.alnolio.pitaya.mvp.model.api.params.OrderParams;
import com.alnolio.pitaya.mvp.model.api.params.PayParms;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import java.util.List;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 我的订单：删除、取消、支付、查询微信支付结果
 */
@ActivityScope
public class OrderModel extends BaseModel implements OrderContract.Model {

    @Inject
    public OrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Keyed by orderId and sent as a plain argument, while cancelOrder is keyed by orderCode, so
     * the two methods take different identifiers.
     */
    @Override
    public Observable<BaseResponse> deleteOrder(String orderId) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .deleteOrder(orderId)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Delegates to cancelPayOrder with the order code as a plain argument, not inside a
     * RequestBody.
     */
    @Override
    public Observable<BaseResponse> cancelOrder(String orderCode) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .cancelPayOrder(orderCode)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * realPay is a String and is passed on unchanged, together with the coupon id list, to
     * PayParms. The model does no amount arithmetic and no coupon checks.
     */
    @Override
    public Observable<PrePayInfoBean> pay(String orderId, List<String> couponIds, String realPay, String payType, String channel) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .pay(new RequestBody(new PayParms(orderId, couponIds, realPay, payType, channel)))
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Wraps the order code in OrderParams inside a RequestBody, unlike cancelOrder, which sends an
     * order code bare.
     */
    @Override
    public Observable<PayOrderBean> checkWxPaymentOrder(String orderCode) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .checkWxPaymentOrder(new RequestBody(new OrderParams(orderCode)))
                .compose(DefaultTransformer.io_main());
    }
}
