/*
 * Defines a Retrofit interface covering orders and payments, plus handout, logout and note calls.
 * Each method POSTs a RequestBody and returns an RxJava Observable typed to its response class, so
 * each request runs only once its Observable is subscribed. The WeChat, coin wallet, coin deposit
 * and free order creation calls all share PayInfoResponse. queryOrderStatus and
 * checkRpayRechargeOrder POST to the same payResult path but parse the reply as different types,
 * so a caller picks the method that matches the order kind.
 */
package com.alnolio.data.network.request.pay.service;

import com.alnolio.data.bean.course.HandOutLessonBean;
import com.alnolio.data.bean.course.SaveNoteBean;
import com.alnolio.data.bean.course.WxOrderBean;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.pay.OrderDetailBean;
import com.alnolio.data.network.response.pay.PayFinishResponse;
import com.alnolio.data.network.response.pay.PayInfoResponse;
import com.alnolio.data.network.response.pay.PayWaitResponse;
import com.alnolio.data.network.response.pay.RechrageRecordResponse;
import com.alnolio.data.network.response.pay.RpayResultResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Relative paths here resolve against the base URL of the Retrofit instance that builds this
 * service.
 */
public interface IpayService {

    /**
     * Requests handout lesson data and parses the reply as a HandOutLessonBean.
     */
    @POST("api/handout/lesson")
    Observable<HandOutLessonBean> handoutLesson(@Body RequestBody bean);

    /**
     * Unlike the other calls here, the reply body is parsed as a plain Boolean rather than a
     * response bean.
     */
    @POST("api/login/logout")
    Observable<Boolean> logout(@Body RequestBody bean);

    /**
     * 创建微信订单
     * @param bean
     * @return
     */
    @POST("api/order/new/wxpay")
    Observable<PayInfoResponse> createWxOrder(@Body RequestBody bean);

    /**
     * 创建州钱包订单
     * @param bean
     * @return
     */
    @POST("api/order/new/androidCoinPay")
    Observable<PayInfoResponse> createRpayOrder(@Body RequestBody bean);

    /**
     * 创建州钱包充值订单
     * @param bean
     * @return
     */
    @POST("api/order/new/androidCoinDeposit")
    Observable<PayInfoResponse> createRpayRechargeOrder(@Body RequestBody bean);

    /**
     * 查询州币充值历史记录
     * @param bean
     * @return
     */
    @POST("api/order/history/androidCoinDeposit")
    Observable<RechrageRecordResponse> queryRechrageRecord(@Body RequestBody bean);

    /**
     * Creates a free order and returns the same PayInfoResponse type as the paid creation calls,
     * so one handler type can read every creation result.
     */
    @POST("api/order/new/free")
    Observable<PayInfoResponse> createFreeOrder(@Body RequestBody bean);

    /**
     * 查询已支付订单信息
     * @return
     */
    @POST("api/order/payedOrder")
    Observable<PayFinishResponse> queryPayFinishOrder(@Body RequestBody param);

    /**
     * 查询已支付订单详情
     * @return
     */
    @POST("api/order/orderDetail")
    Observable<OrderDetailBean> queryPayFinishOrderDetail(@Body RequestBody bean);

    /**
     * 查询待支付订单信息
     * @return
     */
    @POST("api/order/unpayedOrder")
    Observable<PayWaitResponse> queryPayWaitOrder(@Body RequestBody bean);

    /**
     * 查看订单状态
     * @param bean
     * @return
     */
    @POST("api/order/payResult")
    Observable<WxOrderBean> queryOrderStatus(@Body RequestBody bean);

    /**
     * 同步州钱包状态
     * @param bean
     * @return
     */
    @POST("api/userWallet/balance")
    Observable<RpayResultResponse> queryRpayResult(@Body RequestBody bean);

    /**
     * 同步州币充值状态
     * @param bean
     * @return
     */
    @POST("api/order/payResult")
    Observable<RpayResultResponse> checkRpayRechargeOrder(@Body RequestBody bean);
    /**
     * 新增笔记
     * @param bean
     * @return
     */
    @POST("api/note/save")
    Observable<SaveNoteBean> saveNote(@Body RequestBody bean);

    /**
     * 更新笔记
     * @param bean
     * @return
     */
    @POST("api/note/update")
    Observable<SaveNoteBean> updateNote(@Body RequestBody bean);

    /**
     * 主动取消订单
     * @param bean
     * @return
     */
    @POST("api/order/cancelOrder")
    Observable<BaseResponse> cancelPayOrder(@Body RequestBody bean);

}
