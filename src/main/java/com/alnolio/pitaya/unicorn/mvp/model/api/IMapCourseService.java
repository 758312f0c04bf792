/*
 * Declares the Retrofit endpoints for the job-position map: the user's own position group and its
 * logo, colleagues' achievements, courses grouped by study state along a route, the route tags for
 * a position item, and the position group choices. Every annotated call sends the UNICORN_VIEW
 * Domain-Name header and returns an RxJava Observable.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api;

import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AchivementBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.JobMapResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapTagBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SelectPositionBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IMapCourseService {

    /**
     * 查询自己的岗位信息
     */
    @GET("/view/tenantPositionGroup/detail.do")
    @Headers({"Domain-Name: UNICORN_VIEW"})
    Observable<JobMapResult> listDetail();
    /**
     * 岗位地图的logo图片
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @POST("/view/tenantPositionGroup/detailOfPosition.do")
    Observable<MapPositionBean> detailOfPosition();

    /**
     * 同事正在学...
     */
    @GET("/view/tenantPositionItem/achievement.do")
    @Headers({"Domain-Name: UNICORN_VIEW"})
    Observable<AchivementBean> listAchivement();

    /**
     * 正在直播的课程
     */
    <R> Observable<R> todayLive();

    /**
     * 查询岗位路径下的未学/在学/已学课程
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @POST("/view/tenantPositionItem/coursesByRoutes.do")
    Observable<MapCourseBean> listPositionCourses(@retrofit2.http.Body RequestBody body);


    /**
     * 查询岗位地图的标签信息
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @GET("view/tenantPositionItemRoute/listRouteByPositionItemId/{positionItemId}.do?fd=2")
    Observable<MapTagBean> listSystemTags(@Path("positionItemId") String positionItemId);

    /**
     * 查询选择身份信息
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @POST("/view/tenantPositionGroup/selectPositionGroup.do")
    Observable<SelectPositionBean> selectPositionGroup();
}
