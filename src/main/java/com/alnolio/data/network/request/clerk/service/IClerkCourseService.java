/*
 * Declares the Retrofit endpoints a clerk uses for courses and results: course lists, daily and
 * custom schedule data, avatar and nickname updates, commission figures and history, and today's,
 * monthly and overall rank lists. It also covers the intent, purchase and per-lesson buyer lists.
 * Each annotated path is resolved against the client's base URL, and the parsed reply is emitted
 * by an RxJava Observable. POST methods serialize a RequestBody, while historyInfo and
 * listBuyCourseUsers are GETs that pass their input as the single query string param.
 */
package com.alnolio.data.network.request.clerk.service;

import com.alnolio.data.bean.clerk.AchivementHistoryBean;
import com.alnolio.data.bean.clerk.ClerkCourseBean;
import com.alnolio.data.bean.clerk.ClerkIntentContactBean;
import com.alnolio.data.bean.clerk.ClerkPurchaseContactBean;
import com.alnolio.data.bean.clerk.CommissionDataBean;
import com.alnolio.data.bean.clerk.ContactsBean;
import com.alnolio.data.bean.clerk.RankBean;
import com.alnolio.data.bean.clerk.ScheduleBean;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IClerkCourseService {


    /**
     * 课程列表
     */
    @POST("course/list")
    Observable<ClerkCourseBean> courseList(@Body RequestBody body);


    /**
     * 日程表相关数据
     */
    @POST("course/dayLesson")
    Observable<ScheduleBean> schedule(@Body RequestBody body);

    /**
     * 自定义日程表相关数据
     */
    @POST("course/customSchedule")
    Observable<ScheduleBean> schedulePonit(@Body RequestBody body);


    /**
     * 请求头像上传
     */
    @POST("clerkUser/uploadPhoto")
    Observable<AvatarUploadResponse> uploadAvatarImg(@Body RequestBody body);

    /**
     * 修改昵称
     */
    @POST("clerkUser/updateNickname")
    Observable<BaseResponse> modifyNickName(@Body RequestBody body);


    /**
     * Returns current commission figures as a CommissionDataBean. Past figures come from
     * historyInfo below, which is a GET with a query string rather than a posted body.
     */
    @POST("commissionData/info")
    Observable<CommissionDataBean> commissionDataInfo(@Body RequestBody body);

    /**
     * 历史业绩
     */
    @GET("commissionData/historyInfo")
    Observable<AchivementHistoryBean> historyInfo(@Query("param") String param);

    /**
     * This monthly list uses the same RankBean reply type as rankOfToday and rankOfAll, so one
     * parsing path covers all three boards.
     */
    @POST("commissionRank/rankOfMon")
    Observable<RankBean> rankOfMon(@Body RequestBody body);

    /**
     * 意向名单
     */
    @POST("course/intentContactList")
    Observable<ClerkIntentContactBean> intentContactList(@Body RequestBody body);

    /**
     * 今日排行榜列表
     */
    @POST("commissionRank/rankOfToday")
    Observable<RankBean> rankOfToday(@Body RequestBody body);

    /**
     * 总榜列表
     */
    @POST("commissionRank/rankOfAll")
    Observable<RankBean> rankOfAll(@Body RequestBody body);

    /**
     * 购买人名单
     */
    @POST("course/purchaseContactList")
    Observable<ClerkPurchaseContactBean> purchaseContactList(@Body RequestBody body);

    /**
     * 课程购买人列表
     */
    @GET("course/lessonContactList")
    Observable<ContactsBean> listBuyCourseUsers(@Query("param") String param);
}
