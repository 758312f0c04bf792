/*
 * Declares the payment data source as RxJava Observables, each emitting one response type. It
 * covers orders for a course (WX and free), order status, paged lists of waiting and finished
 * orders, cancelling an order and reading its details. It also covers Rpay orders with their
 * result check, Rpay recharge orders with their check, and a paged recharge record. Callers
 * subscribe to the returned Observable to get the result.
 */
package com.alnolio.data.repository.service.pay;

import com.alnolio.data.bean.course.WxOrderBean;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.pay.OrderDetailBean;
import com.alnolio.data.network.response.pay.PayFinishResponse;
import com.alnolio.data.network.response.pay.PayInfoResponse;
import com.alnolio.data.network.response.pay.PayWaitResponse;
import com.alnolio.data.network.response.pay.RechrageRecordResponse;
import com.alnolio.data.network.response.pay.RpayResultResponse;

import rx.Observable;

public interface PayDataStore {

    /**
     * 根据课程id 获取支付信息
     * @param productId
     * @return rx.Observable<com.alnolio.data.network.response.pay.PayInfoResponse>
     */
    Observable<PayInfoResponse> createWXOrderWithCourseId(String productId,String couponId,String paySource);

    /**
     * Unlike the WX variant, this takes only the product id and emits a Boolean rather than a
     * payment-info response.
     */
    Observable<Boolean> createFreeOrderWithCourseId(String productId);

    Observable<WxOrderBean> queryOrderStatus(String orderNo);

    /**
     * page and psize form the paging pair shared by every list query here: which page, and how
     * many entries per page.
     */
    Observable<PayWaitResponse> queryPayWaitOrder(int page, int psize);

    Observable<PayFinishResponse> queryPayFinishOrder(int page, int psize);

    Observable<BaseResponse> cancelPayOrder(String orderNo);

    Observable<OrderDetailBean> queryPayFinishOrderDetail(String orderNo);

    Observable<PayInfoResponse> createRpayOrder(String amount,
                                                String payType);

    /**
     * Takes the same payType as createRpayOrder, so a result query is matched to the kind of order
     * created.
     */
    Observable<RpayResultResponse> queryRpayResult(String orderNo,
                                                   String payType);

    Observable<PayInfoResponse> createRpayRechargeOrder(String amount);

    Observable<String> checkRpayRechargeOrder(String orderNo);

    Observable<RechrageRecordResponse> queryRechrageRecord(int page, int psize);
}
