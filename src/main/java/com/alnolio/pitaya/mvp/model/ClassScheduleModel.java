/*
 * Network model for class scheduling and payment. It lists a class's courses for a date, moves or
 * retrains a course, books a new training, and handles order creation, payment and a Wx order
 * check. Schedule calls go to IOnlineClockService and payment calls to IMineService. Every method
 * wraps a params object in RequestBody and applies DefaultTransformer.io_main(). pay and
 * checkWxPaymentOrder take the order number as an argument, because nothing here stores one
 * between calls.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.ClassScheduleContract;
import com.alnolio.pitaya.mvp.model.api.params.ChangeCourseParams;
import com.alnolio.pitaya.mvp.model.api.params.CourseListParams;
import com.alnolio.pitaya.mvp.model.api.params.OrderParams;
import com.alnolio.pitaya.mvp.model.api.params.PayParms;
import com.alnolio.pitaya.mvp.model.api.params.ReChargeParmsNew;
import com.alnolio.pitaya.mvp.model.api.params.SubParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.api.service.IOnlineClockService;
import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ClassScheduleModel extends BaseModel implements ClassScheduleContract.Model {

    /**
     * Set by field injection after construction, and null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassScheduleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ScheduleBean> courseList(String classId, String courseDate) {
        // classId and courseDate go straight into CourseListParams, so the date format is whatever
        // the caller supplies.
        CourseListParams params = new CourseListParams(classId, courseDate);
        RequestBody requestBody = new RequestBody(params);
        return mRepositoryManager.obtainRetrofitService(IOnlineClockService.class).courseList(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<String> changeCourse(String classId, String orignalCourseId, String courseId) {
        // The three-argument ChangeCourseParams form carries the class, the original course and
        // its replacement.
        ChangeCourseParams changeCourseParams = new ChangeCourseParams(classId, orignalCourseId, courseId);
        RequestBody requestBody = new RequestBody(changeCourseParams);
        return mRepositoryManager.obtainRetrofitService(IOnlineClockService.class).changeCourse(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<String> retraining(String classId, String orignalCourseId,String memo, String studentName) {
        // Reuses ChangeCourseParams through its four-argument form, with memo and studentName in
        // place of a replacement course id. The request goes to retraining instead of
        // changeCourse.
        ChangeCourseParams changeCourseParams = new ChangeCourseParams(classId, orignalCourseId,memo, studentName);
        RequestBody requestBody = new RequestBody(changeCourseParams);
        return mRepositoryManager.obtainRetrofitService(IOnlineClockService.class).retraining(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<OrderResponse> createPayOrder(String studentName, String mobile, String payAmount, String type, String source, String remark) {
        // The order category is fixed to OFFLINE_COURSE and the third value to 1, while payAmount,
        // type, source and remark pass through as given.
        ReChargeParmsNew reChargeParms =
                new ReChargeParmsNew(studentName, "OFFLINE_COURSE", 1, payAmount, type, source, remark);
        RequestBody requestBody = new RequestBody(reChargeParms);

        return mRepositoryManager.obtainRetrofitService(IMineService.class).createPayOrder(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PrePayInfoBean> pay(String orderNum, List<String> courseList, String payType, String coursePrice, String couponId, String source) {
        // courseList and couponId are passed through unchanged, and the price travels as a string,
        // so any formatting is up to the caller.
        PayParms payParms = new PayParms(orderNum, courseList, payType, coursePrice, couponId, source);
        RequestBody requestBody = new RequestBody(payParms);
        return mRepositoryManager.obtainRetrofitService(IMineService.class).pay(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PayOrderBean> checkWxPaymentOrder(String orderNum) {
        // Only the order number is sent for the Wx order check.
        RequestBody params = new RequestBody(new OrderParams(orderNum));
        return mRepositoryManager.obtainRetrofitService(IMineService.class).checkWxPaymentOrder(params)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<String> subscribeNewTrain(String retrainingId, String courseId, String studentName, String phone, String wechat, String email, String remark) {
        // All seven booking fields go into SubParams in argument order, and empty contact fields
        // are sent as given.
        SubParams subParams = new SubParams(retrainingId, courseId, studentName, phone, wechat, email, remark);
        RequestBody requestBody = new RequestBody(subParams);
        return mRepositoryManager.obtainRetrofitService(IOnlineClockService.class).subscribeNewTrain(requestBody)
        .compose(DefaultTransformer.io_main());
    }
}
