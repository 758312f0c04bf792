/*
 * Drives a class schedule screen: listing schedules for a course and class, moving or retraining
 * an existing order into another course and class, subscribing to a new training with contact
 * details, and creating and paying an order. Each model call returns an RxJava Observable, and
 * each outcome reaches the view through its own success or failure callback. The types link the
 * payment steps: createPayOrder emits the OrderResponse that onCreateOrderSuccess takes, pay emits
 * the PrePayInfoBean that onCreateWxOrderSuccess takes, and checkWxPaymentOrder emits the
 * PayOrderBean that onOrderPaymentSuccessWx takes.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface ClassScheduleContract {
    interface View extends IView {
        void listSuccess(ScheduleBean scheduleBean);

        void listFail(String mes);

        void modifySuccess(String data);

        void retrainingSuccess(String reData);

        void onCreateOrderSuccess(OrderResponse response);

        void onCreateOrderFail(String mes);

        void onPayFail(String mes);

        void onOrderPaymentSuccess(String msg);

        void onOrderPaymentSuccessWx(PayOrderBean orderNo);

        void onOrderPaymentFail(String mes);

        void onCreateWxOrderSuccess(PrePayInfoBean payInfo);

        void subscribeNewTrainSuccess(String msg);

        void subscribeNewTrainFail(String msg);
    }

    interface Model extends IModel {
        Observable<ScheduleBean> courseList(String courseId,String classId);

        /**
         * changeCourse and retraining both start from the existing orderId plus the target course
         * and class ids, and both emit a plain String; retraining adds retrainPraise.
         */
        Observable<String> changeCourse(String orderId, String modifyCourseId,String modifyClassId);

        Observable<String> retraining(String orderId, String modifyCourseId,String modifyClassId,String retrainPraise);

        Observable<OrderResponse> createPayOrder(String courseId,String classId,String payWay,String orderId,String useCoupon,String totalAmount);

        Observable<String> subscribeNewTrain(String orderId, String productId,String classId, String username, String phone, String address,String detail);

        /**
         * couponIds is a list, so several coupons can go with one orderNo in a single request.
         */
        Observable<PrePayInfoBean> pay(String orderNo, List<String> couponIds, String channel, String openId, String platform,String payWay);

        Observable<PayOrderBean> checkWxPaymentOrder(String data);
    }
}
