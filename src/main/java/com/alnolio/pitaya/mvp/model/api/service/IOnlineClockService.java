/*
 * Declares the training-camp check-in calls: course and schedule lists, changing or renewing
 * training, QR code, subscription and reminders.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.mvp.model.bean.QRBean;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;
import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IOnlineClockService {

    /**
     * 查询训练营课程列表
     */
    @POST("/app/punchClock/personalCourse.do")
    Observable<ClassTableBean> personalCourse(@Body RequestBody requestBody);

    /**
     * Returns the schedule as a ScheduleBean built from whatever criteria the RequestBody carries.
     */
    @POST("/app/punchClock/courseList.do")
    Observable<ScheduleBean> courseList(@Body RequestBody requestBody);

    /**
     * The response is decoded as a plain String rather than a bean, as are retraining and
     * subscribeNewTrain. The caller must read the result from that text, and the converter must be
     * able to produce a String.
     */
    @POST("/app/punchClock/changeCourse.do")
    Observable<String> changeCourse(@Body RequestBody requestBody);

    /**
     * 续训
     */
    @POST("/app/punchClock/retraining.do")
    Observable<String> retraining(@Body RequestBody requestBody);

    /**
     * 获取二维码
     */
    @POST("/app/punchClock/personalQrcode.do")
    Observable<QRBean> personalQrcode(@Body RequestBody requestBody);

    /**
     * 订阅新训练营
     */
    @POST("/app/punchClock/subscribeNewTrain.do")
    Observable<String> subscribeNewTrain(@Body RequestBody requestBody);

    /**
     * Unlike the String-returning calls above, this one decodes into BaseResponse.
     */
    @POST("/app/punchClock/insertReminder.do")
    Observable<BaseResponse> insertReminder(@Body RequestBody requestBody);

}
