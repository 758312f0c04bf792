/*
 * Declares the IdeaPlus calls for columns, column content, home data, live rooms and
 * recommendations.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.download.bean.AudioDownloadBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.ColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.IdeaPlusHomeBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.RecommendBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both getSpecialStyList and getSpecialStyListForDownload post to
 * "/app/article/oneSpecialList.do". The same response is decoded as SpecialColumnBean for display
 * or as AudioDownloadBean for the download list, so the choice of method alone picks the type.
 */
public interface IdeaPlusService {

    /**
     * 获取IdeaPlus栏目
     */
    @POST("/app/article/specialList.do")
    Observable<ColumnBean> getStyList(@Body RequestBody requestBody);

    /**
     * 获取IdeaPlus栏目列表
     */
    @POST("/app/article/oneSpecialList.do")
    Observable<SpecialColumnBean> getSpecialStyList(@Body RequestBody requestBody);

    /**
     * 获取IdeaPlus栏目列表
     */
    @POST("/app/article/oneSpecialList.do")
    Observable<AudioDownloadBean> getSpecialStyListForDownload(@Body RequestBody requestBody);

    /**
     * 获取IdeaPlus首页数据
     */
    @POST("/pitaya/api/thinker/index")
    Observable<IdeaPlusHomeBean> queryHomeData(@Body RequestBody requestBody);

    /**
     * 获取IdeaPlus直播列表
     */
    @POST("/app/bcRoom/listAll.do")
    Observable<LiveRoomBean> listLiveRoom(@Body RequestBody requestBody);

    /**
     * 获取IdeaPlus推荐
     */
    @POST("/app/article/recommend.do")
    Observable<RecommendBean> recommend(@Body RequestBody requestBody);

}
