package com.alnolio.data.network.request.live.service;

import com.alnolio.data.bean.live.PlaybackBean;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.live.PlaybackMsgResponse;
import com.alnolio.data.network.response.live.PlaybackResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Recorded lessons: playback addresses, the chat of the lesson from a time on, and leaving.
 */
public interface iPlaybackService {

    @POST("api/playback/info")
    Observable<PlaybackResponse> getPlaybackInfo(@Body RequestBody body);

    @POST("api/playback/enterRecordLesson")
    Observable<PlaybackBean> enterRecordLesson(@Body RequestBody body);

    @POST("api/chatRoom/history")
    Observable<PlaybackMsgResponse> getChatMessagesFromCloud(@Body RequestBody body);

    /**
     * Leaves the lesson the user was watching.
     */
    @POST("api/lesson/offline")
    Observable<BaseResponse> offonline(@Body RequestBody body);
}
