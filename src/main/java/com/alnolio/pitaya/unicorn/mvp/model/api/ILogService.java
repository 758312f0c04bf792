/*
 * Declares the Retrofit endpoints for tag and area lookups, VIP teacher and category counts, the
 * course listing, organisation contacts, reporting rules and work log submission. Each method
 * returns an RxJava Observable, and with Retrofit's RxJava adapter no request is sent until that
 * Observable is subscribed. The POST calls take the app's own RequestBody type, which the
 * configured converter must serialise. Calls tagged UNICORN_LOGIN or UNICORN_VIEW send that
 * Domain-Name header, while the three wxservice calls send none and go to the Retrofit instance's
 * base host.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ContactResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogCommonContactBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogRuleBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TypeResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * queryKindType and queryAreaType call the same relative path and differ only in the fixed type
 * value, 0 or 1. Relative paths keep the base URL's path prefix, while paths that start with a
 * slash replace it. queryContact adds tenantId after the fixed fd=2, so the request becomes
 * members.do?fd=2&tenantId=..., and createRule, editRule and deleteRule each decode only into a
 * BaseResponse.
 */
public interface ILogService {

    /**
     * 查询标签
     */
    @Headers({"Domain-Name: UNICORN_LOGIN"})
    @GET("view/case/tag/list.do?type=0")
    Observable<TypeResponse> queryKindType();

    /**
     * 查询区域
     */
    @Headers({"Domain-Name: UNICORN_LOGIN"})
    @GET("view/case/tag/list.do?type=1")
    Observable<TypeResponse> queryAreaType();

    /**
     * 查询讲师
     */
    @GET("/wxservice/fission/teacherIdAndCourseNum.do?vipCourse=1")
    Observable<TypeResponse> queryTeacherTypeVIP();

    /**
     * 查询标签
     */
    @GET("/wxservice/fission/categoryAndCourseNum.do?vipCourse=1")
    Observable<TypeResponse> queryCourseTypeVip();

    /**
     * 查询精品课
     */
    @POST("/wxservice/fission/courses.do")
    Observable<HomeCourseBean> listCourse(@retrofit2.http.Body RequestBody body);

    /**
     * 查询组织的人员
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @GET("/view/tenant/members.do?fd=2")
    Observable<ContactResponse> queryContact(@Query("tenantId") String tenantId);

    /**
     * 查询常用联系人
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @POST("/view/member/recentReport.do")
    Observable<LogCommonContactBean> queryCommonContact(@retrofit2.http.Body RequestBody body);

    /**
     * 创建规则
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @POST("/view/member/createRule.do")
    Observable<BaseResponse> createRule(@retrofit2.http.Body RequestBody body);

    /**
     * 编辑规则
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @POST("/view/member/editRule.do")
    Observable<BaseResponse> editRule(@retrofit2.http.Body RequestBody body);

    /**
     * 删除规则
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @POST("/view/member/deleteRule.do")
    Observable<BaseResponse> deleteRule(@retrofit2.http.Body RequestBody body);

    /**
     * 查询规则
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @POST("/view/member/selectRule.do")
    Observable<LogRuleBean> selectRule(@retrofit2.http.Body RequestBody body);

    /**
     * 提交日志
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @POST("/view/member/createWorkLog.do")
    Observable<BaseResponse> createWorkLog(@retrofit2.http.Body RequestBody body);

    /**
     * 编辑日志
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @POST("/view/member/editWorkLog.do")
    Observable<BaseResponse> editWorkLog(@retrofit2.http.Body RequestBody body);

}
