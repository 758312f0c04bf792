/*
 * Declares the clerk-side HTTP endpoints as a Retrofit interface, where each method maps to one
 * path and returns an RxJava Observable of the parsed response type. POST methods send a
 * RequestBody object as the request body through the configured converter. GET methods instead
 * pass one string as the query parameter named param. Every path starts with a slash, so Retrofit
 * resolves it against the host root of the base URL and drops any path the base URL carries. All
 * paths but getCourseIntro sit under /distribution.
 */
package com.alnolio.pitaya.clerk.mvp.model.api.service;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.clerk.mvp.model.bean.AchivementHistoryBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.BindUserListBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkCourseBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkInfoBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkIntentContactBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkPurchaseContactBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.CommissionDataBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.CompanyBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.ContactsBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.CourseIntroResponse;
import com.alnolio.pitaya.clerk.mvp.model.bean.RankBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.ScheduleBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.UploadImgBean;
import com.alnolio.data.bean.clerk.RoleBean;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IClerkService {

    /**
     * Submission answers with the same ClerkInfoBean that getUserMsg returns, so one handler can
     * show the audit state after either call.
     */
    @POST("/distribution/audit/submit")
    Observable<ClerkInfoBean> submit(@Body RequestBody param);

    @POST("/distribution/resource/uploadImage/idCard")
    Observable<UploadImgBean> uploadImageIdCard(@Body RequestBody param);

    /**
     * Like every GET method here, a null param makes Retrofit leave the query out, so the request
     * goes to the bare path.
     */
    @GET("/distribution/audit/listCompany")
    Observable<CompanyBean> listCompany(@Query("param") String param);

    @POST("/distribution/clerkUser/auditInfo")
    Observable<ClerkInfoBean> getUserMsg(@Body RequestBody param);

    @POST("/distribution/clerkUser/selectRole")
    Observable<RoleBean> selectRole(@Body RequestBody param);

    @POST("/distribution/clerkUser/uploadPhoto")
    Observable<AvatarUploadResponse> uploadAvatarImg(@Body RequestBody param);

    @POST("/distribution/clerkUser/updateNickname")
    Observable<BaseResponse> modifyNickName(@Body RequestBody param);

    /**
     * Answers with a plain BaseResponse, with no bean of its own.
     */
    @GET("/distribution/clerkUser/activeUser")
    Observable<BaseResponse> activeUser(@Query("param") String param);

    /**
     * commissionDataInfo parses into CommissionDataBean, whose figures are ints, while historyInfo
     * below parses into AchivementHistoryBean, whose figures are all strings.
     */
    @POST("/distribution/commissionData/info")
    Observable<CommissionDataBean> commissionDataInfo(@Body RequestBody param);

    @GET("/distribution/commissionData/historyInfo")
    Observable<AchivementHistoryBean> historyInfo(@Query("param") String param);

    /**
     * rankOfToday, rankOfMon and rankOfAll differ only in path and all parse into RankBean, so a
     * single handler can serve each of them.
     */
    @POST("/distribution/commissionRank/rankOfToday")
    Observable<RankBean> rankOfToday(@Body RequestBody param);

    @POST("/distribution/commissionRank/rankOfMon")
    Observable<RankBean> rankOfMon(@Body RequestBody param);

    @POST("/distribution/commissionRank/rankOfAll")
    Observable<RankBean> rankOfAll(@Body RequestBody param);

    @POST("/distribution/perBindContact/delete")
    Observable<BaseResponse> deleteBindUser(@Body RequestBody param);

    @GET("/distribution/perBindContact/list")
    Observable<BindUserListBean> listBindUsers(@Query("param") String param);

    /**
     * contactList is a POST and listBuyCourseUsers is a GET, yet both parse into ContactsBean.
     */
    @POST("/distribution/contact/list")
    Observable<ContactsBean> contactList(@Body RequestBody param);

    @POST("/distribution/contact/setContactRemark")
    Observable<BaseResponse> setRemark(@Body RequestBody param);

    @GET("/distribution/course/lessonContactList")
    Observable<ContactsBean> listBuyCourseUsers(@Query("param") String param);

    @POST("/distribution/course/list")
    Observable<ClerkCourseBean> courseList(@Body RequestBody param);

    /**
     * This is the only path outside /distribution, and its CourseIntroResponse carries a
     * lessonList of LessonHourBean entries.
     */
    @POST("/pitaya/api/course/detail")
    Observable<CourseIntroResponse> getCourseIntro(@Body RequestBody param);

    @POST("/distribution/course/dayLesson")
    Observable<ScheduleBean> schedule(@Body RequestBody param);

    /**
     * schedulePonit and schedule share ScheduleBean as the response type and differ only in path.
     */
    @POST("/distribution/course/customSchedule")
    Observable<ScheduleBean> schedulePonit(@Body RequestBody param);

    /**
     * The intent list bean reuses ClerkPurchaseContactBean.PurchaseListBean as its item type, so
     * intent and purchase results hold the same kind of entry.
     */
    @POST("/distribution/course/intentContactList")
    Observable<ClerkIntentContactBean> intentContactList(@Body RequestBody param);

    @POST("/distribution/course/purchaseContactList")
    Observable<ClerkPurchaseContactBean> purchaseContactList(@Body RequestBody param);
}
