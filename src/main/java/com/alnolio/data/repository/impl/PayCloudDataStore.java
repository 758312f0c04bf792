/*
 * Issues the payment and order requests: free, WX and Rpay course orders, Rpay wallet recharges,
 * order status checks, finished and waiting order lists, order detail and cancellation. Each
 * method builds a params object, wraps it in a RequestBody and calls IpayService through
 * RestService. Only the free-order and recharge-check calls reshape the response. Every call runs
 * on the io scheduler and delivers on the Android main thread. The store keeps no state, so any
 * ordering between calls, such as creating an order and then querying it, is left to the caller.
 */
package com.alnolio.data.repository.impl;

import com.alnolio.data.bean.course.WxOrderBean;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.request.base.RestService;
import com.alnolio.data.network.request.course.params.BaseParams;
import com.alnolio.data.network.request.pay.params.CreateOrderParams;
import com.alnolio.data.network.request.pay.params.OrderParams;
import com.alnolio.data.network.request.pay.params.RechargeParams;
import com.alnolio.data.network.request.pay.service.IpayService;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.pay.OrderDetailBean;
import com.alnolio.data.network.response.pay.PayFinishResponse;
import com.alnolio.data.network.response.pay.PayInfoResponse;
import com.alnolio.data.network.response.pay.PayWaitResponse;
import com.alnolio.data.network.response.pay.RechrageRecordResponse;
import com.alnolio.data.network.response.pay.RpayResultResponse;
import com.alnolio.data.repository.service.pay.PayDataStore;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayCloudDataStore implements PayDataStore {

    @Inject
    public PayCloudDataStore() {

    }

    @Override
    public Observable<Boolean> createFreeOrderWithCourseId(String courseId) {
        CreateOrderParams params = new CreateOrderParams(courseId);
        RequestBody body = new RequestBody(params);
        // Whatever the response contains, each emitted response is turned into true. Only an error
        // from the service call prevents that, and it reaches subscribers through onError rather
        // than as false.
        return RestService.from(IpayService.class).createFreeOrder(body)
                .map(response -> {
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PayInfoResponse> createWXOrderWithCourseId(String courseId, String coupon, String qd) {
        // CreateOrderParams is used in three forms here: the course id alone for a free order,
        // course and coupon for the Rpay calls, and course, coupon and qd for a WX order.
        CreateOrderParams params = new CreateOrderParams(courseId, coupon, qd);
        RequestBody body = new RequestBody(params);
        return RestService.from(IpayService.class).createWxOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<WxOrderBean> queryOrderStatus(String orderId) {
        // The same single-order-id OrderParams body is reused for status checks, recharge checks,
        // order detail and cancellation.
        OrderParams params = new OrderParams(orderId);
        RequestBody body = new RequestBody(params);
        return RestService.from(IpayService.class).queryOrderStatus(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> checkRpayRechargeOrder(String orderId) {
        OrderParams params = new OrderParams(orderId);
        RequestBody body = new RequestBody(params);
        // Reduces the response to the wallet's balance string. If getUserWallet returns null, the
        // lambda throws and RxJava delivers that exception through onError.
        return RestService.from(IpayService.class).checkRpayRechargeOrder(body)
                .map(response -> response.getUserWallet().getBalanceStr())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RpayResultResponse> queryRpayResult(String courseId, String couponId) {
        CreateOrderParams params = new CreateOrderParams(courseId, couponId);
        RequestBody body = new RequestBody(params);
        return RestService.from(IpayService.class).queryRpayResult(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PayInfoResponse> createRpayOrder(String courseId, String couponId) {
        CreateOrderParams params = new CreateOrderParams(courseId, couponId);
        RequestBody body = new RequestBody(params);
        return RestService.from(IpayService.class).createRpayOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PayInfoResponse> createRpayRechargeOrder(String productId) {
        RechargeParams params = new RechargeParams(productId);
        RequestBody body = new RequestBody(params);
        return RestService.from(IpayService.class).createRpayRechargeOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RechrageRecordResponse> queryRechrageRecord(int count, int index) {
        // RechargeParams has a product-id form for creating a recharge order and this count and
        // index form for listing recharge records, passed in the method's own order.
        RechargeParams params = new RechargeParams(count, index);
        RequestBody body = new RequestBody(params);
        return RestService.from(IpayService.class).queryRechrageRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PayFinishResponse> queryPayFinishOrder(int count, int index) {
        // Arguments are handed over as index then count, the reverse of this method's parameters,
        // so a call with count 10 and index 2 builds new BaseParams(2, 10). queryPayWaitOrder does
        // the same.
        RequestBody body = new RequestBody(new BaseParams(index, count));
        return RestService.from(IpayService.class).queryPayFinishOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PayWaitResponse> queryPayWaitOrder(int count, int index) {
        RequestBody body = new RequestBody(new BaseParams(index, count));
        return RestService.from(IpayService.class).queryPayWaitOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<OrderDetailBean> queryPayFinishOrderDetail(String orderId) {
        // The detail lookup takes only the order id and returns an OrderDetailBean, while the list
        // calls page with count and index.
        RequestBody body = new RequestBody(new OrderParams(orderId));
        return RestService.from(IpayService.class).queryPayFinishOrderDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse> cancelPayOrder(String orderId) {
        RequestBody body = new RequestBody(new OrderParams(orderId));
        return RestService.from(IpayService.class).cancelPayOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
