/*
 * Declares app-wide calls: the splash advertisement, system variables by name, and article read
 * logging and read counts.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SystemService {

    /** 启动页广告 */
    @GET("/app/advertise/firstOnePage.do")
    Observable<SplashBean> advertisement();


    /** 系统常量 */
    @GET("/app/system/systemVariable/{variableName}.do")
    Observable<SystemVariableResponse> getSystemVariable(@Path("variableName") String variableName);

    /**
     * 保存用户阅读记录
     */
    @POST("/app/article/saveUserReadLog.do")
    Observable<BaseResponse> addReadTag(@Body RequestBody requestBody);

    /**
     * Posts to a separate path from addReadTag, so recording a read log and bumping an article's
     * read count are two requests. Each must be subscribed on its own to be sent.
     */
    @POST("/app/article/updateArticleReadCount.do")
    Observable<BaseResponse> updateArticleReadCount(@Body RequestBody requestBody);
}
