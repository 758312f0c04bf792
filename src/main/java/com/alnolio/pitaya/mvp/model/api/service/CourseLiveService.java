/*
 * Retrofit interface for the course and live home screens. Each method returns an RxJava
 * Observable that runs its HTTP call when subscribed and emits the parsed bean. Every POST here
 * sends a RequestBody object as the body. listHomeCourse and weekList share HomeCourseBean as
 * their result type.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.mvp.model.bean.course.CategoryBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.HotTodayBean;
import com.alnolio.pitaya.mvp.model.bean.course.IndexLikeBean;
import com.alnolio.pitaya.mvp.model.bean.course.TradeCategoryBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * @描述 ${直播中心的接口}
 */

public interface CourseLiveService {

    /**
     * 保存或更新用户分类
     */
    @POST("/app/userCategory/saveOrUpdate.do")
    Observable<BaseResponse> saveOrUpdate(@Body RequestBody requestBody);

    /**
     * 获取课程列表
     */

    @POST("/app/homeView/index.do")
    Observable<HomeCourseBean> listHomeCourse(@Body RequestBody requestBody);


    /**
     * 获取热门推荐和今日最新的接口方法。
     */

    @POST("/app/homeView/todayNewsAndHotCategorys.do")
    Observable<HotTodayBean> todayNewsAndHotCategorys(@Body RequestBody requestBody);

    /**
     * 获取猜你喜欢的接口。
     */

    @POST("/app/homeView/guessYouLike.do")
    Observable<IndexLikeBean> guessYouLike(@Body RequestBody requestBody);

    /**
     * 获取本周直播的接口。
     */

    @POST("/app/homeView/weekList.do")
    Observable<HomeCourseBean> weekList(@Body RequestBody requestBody);


    /**
     * 获取导航栏的接口
     */

    @POST("/app/homeView/navigationBar.do")
    Observable<CategoryBean> navigationBar(@Body RequestBody requestBody);


    /**
     * The only GET here; it takes no parameters and returns the trade course categories.
     */
    @GET("/app/appCourse/tradeCourse.do")
    Observable<TradeCategoryBean> tradeCourse();


}
