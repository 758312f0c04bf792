/*
 * Issues the network requests for course payment: account balance, order creation, coupon listing
 * and granting, payment, a payment-status check and finished-order detail. Each method fetches the
 * IMineService Retrofit interface from the repository manager passed to the constructor. Where the
 * call takes a body, it wraps the parameter object in a RequestBody, and it returns the call's
 * Observable composed with DefaultTransformer.io_main(). No request is subscribed here, so the
 * caller decides when each one runs and in what order. The Gson and Application references come in
 * through the constructor and are held until onDestroy clears them.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.CoursePayContract;
import com.alnolio.pitaya.mvp.model.api.params.GaveCouponParms;
import com.alnolio.pitaya.mvp.model.api.params.OrderParams;
import com.alnolio.pitaya.mvp.model.api.params.PayParms;
import com.alnolio.pitaya.mvp.model.api.params.ReChargeParmsNew;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.EnableCoupon;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 课程支付
 */
@ActivityScope
public class CoursePayModel extends BaseModel implements CoursePayContract.Model {

    /**
     * Set once by the constructor and set to null in onDestroy, so it is null after teardown.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CoursePayModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base teardown first and then drops the Gson and Application references, so this
     * activity-scoped model keeps neither past its screen; anything reading them after this call
     * sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AccountBalanceResponse> queryBalance() {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .queryBalance().compose(DefaultTransformer.<AccountBalanceResponse>io_main());
    }

    @Override
    public Observable<PayOrderBean> checkWxPaymentOrder(String uuid) {
        // The uuid is the only caller input; it goes into OrderParams, which is wrapped in the
        // same RequestBody type the other body-carrying calls here use.
        RequestBody body = new RequestBody(new OrderParams(uuid));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .checkWxPaymentOrder(body).compose(DefaultTransformer.<PayOrderBean>io_main());
    }

    @Override
    public Observable<OrderResponse> createPayOrder(String courseIds, String payType, String couponStr) {
        // The order type is always "COURSE" and the argument after it always 1, while courseIds
        // and couponStr come from the caller; a second call with the same course ids sends an
        // identical body.
        RequestBody body = new RequestBody(new ReChargeParmsNew(courseIds, "COURSE", 1, couponStr));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .createPayOrder(body).compose(DefaultTransformer.<OrderResponse>io_main());
    }

    @Override
    public Observable<EnableCoupon> listCoupon(String courseId) {
        // The course id is handed straight to the service method as an argument instead of going
        // into a RequestBody.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .enableCoupon(courseId)
                .compose(DefaultTransformer.<EnableCoupon>io_main());
    }

    @Override
    public Observable<EnableCoupon> gaveCouponCase() {
        // Takes no input from the caller; the body is built from a GaveCouponParms made with its
        // no-argument constructor.
        RequestBody body = new RequestBody(new GaveCouponParms());
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .gaveCouponCase(body).compose(DefaultTransformer.<EnableCoupon>io_main());
    }

    @Override
    public Observable<PrePayInfoBean> pay(String orderNumber, List<String> couponIds, String payChannel, String payOwner, String openId) {
        // All five values, including the coupon id list, go into PayParms unchanged and in the
        // order received, and the answer arrives as a PrePayInfoBean.
        RequestBody body = new RequestBody(new PayParms(orderNumber, couponIds, payChannel, payOwner, openId));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .pay(body).compose(DefaultTransformer.<PrePayInfoBean>io_main());
    }

    @Override
    public Observable<OrderListResponse.ListBean> queryPayFinishOrderDetail(String orderId) {
        // The order id is passed directly as a service argument, and the reply is a single
        // OrderListResponse.ListBean rather than a list response.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .queryPayFinishOrderDetail(orderId)
                .compose(DefaultTransformer.<OrderListResponse.ListBean>io_main());
    }
}
