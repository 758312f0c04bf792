/*
 * Retrofit interface for broadcast rooms and their teachers: votes and watch data, room details,
 * teacher details and ranking. Each method posts a RequestBody and returns an Observable that runs
 * the call when subscribed.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.mvp.model.bean.broadcast.AllRankBean;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCaseDetailBean;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadcastTeacherDetail;
import com.alnolio.pitaya.mvp.model.bean.broadcast.VoteBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IBroadcastService {
    /**
     * 请求投票。
     */

    @POST("/pitaya/api/thinker/data")
    Observable<VoteBean> getVoteAndWatch(@Body RequestBody requestBody);

    /**
     * 获取广播教室详情。
     */

    @POST("/app/bcRoom/detailById.do")
    Observable<BroadCaseDetailBean> getCourseDetail(@Body RequestBody requestBody);

    /**
     * Returns a single teacher's detail.
     */
    @POST("/pitaya/api/thinkerTeacher/detail")
    Observable<BroadcastTeacherDetail> getTeacherDetail(@Body RequestBody requestBody);


    /**
     * Returns the teacher list as an AllRankBean.
     */
    @POST("/pitaya/api/thinkerTeacher/list")
    Observable<AllRankBean> getRankList(@Body RequestBody requestBody);

    /**
     * Takes the same body and returns the same bean type as getCourseDetail, but on the no-login
     * path.
     */
    @POST("/app/bcRoom/detailByIdNoLogin.do")
    Observable<BroadCaseDetailBean> getCourseDetailNoLogin(@Body RequestBody requestBody);

}
