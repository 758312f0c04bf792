/*
 * Declares the Retrofit endpoints for the personal centre. They cover changing the password and
 * profile, fetching upload parameters and a temporary upload token, reporting finished resource
 * and media uploads, the bindWetchat binding call, and reading score, rank and study-report data.
 * Each method returns an RxJava Observable, so its request goes out only when subscribed, and the
 * reply is parsed into the declared bean. Every method except bindWetchat sends the Domain-Name
 * header UNICORN_VIEW; bindWetchat sends no Domain-Name header at all. queryStudyData and
 * queryStudyReport both parse their replies into StudyReportBean.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ScoreBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyReportBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 个人中心Service接口
 */
public interface IUserService {

    /**
     * @Description: 更新密码接口
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/user/changePassword.do")
    Observable<BaseResponse> updatePassword(@Body RequestBody map);

    /**
     * @Description: 更新用户信息接口
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/user/updateInfo.do")
    Observable<BaseResponse> updateUserInfo(@Body RequestBody map);


    /**
     * @Description: 获取资源上传参数
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @GET("/view/resource/uploadParams.do")
    Observable<UploadInfoBean> queryUploadInfo(@Query("resourceType") String resourceType,
                                               @Query("suffix")String  suffix,
                                               @Query("visibleScope")String  visibleScope);

    /**
     * uploadId is appended as a query parameter. Retrofit leaves that parameter out entirely when
     * the value is null, so the request then goes out with no uploadId.
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @GET("/view/cos/getTempToken.do")
    Observable<TempTokenBean> queryTempToken(@Query("uploadId") String  uploadId);

    /**
     * @Description: 上传完成接口
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/resource/finishUpload.do")
    Observable<UploadCompleteBean> upploadComplete(@Body RequestBody map);

    /**
     * @Description: 上传完成接口
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/resource/finishMedia.do")
    Observable<UploadCompleteBean> upploadVideoComplete(@Body RequestBody map);


    /**
     * @Description: 企微绑定微信接口
     */
    @POST("/login/login/completeWX.do")
    Observable<BaseResponse> bindWetchat(@Body RequestBody requestBody);

    /**
     * @Description: 查询个人积分和排名
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantScore/myScore.do")
    Observable<ScoreBean> queryScore(@Body RequestBody requestBody);

    /**
     * @Description: 个人学习报告有关数据（勋章、打卡天数）
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @GET("/view/study/badge.do")
    Observable<StudyReportBean> queryStudyData();

    /**
     * @Description: 个人学习报告-学习时长
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @GET("/view/study/meStats.do")
    Observable<StudyReportBean> queryStudyReport();
}
