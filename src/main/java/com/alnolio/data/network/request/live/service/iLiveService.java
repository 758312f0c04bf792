package com.alnolio.data.network.request.live.service;

import com.alnolio.data.bean.live.ChatRoomBean;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.response.live.ChatHistoryResponse;
import com.alnolio.data.network.response.live.OnlineCoutResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Live lessons: entering the room, earlier chat messages, and (through IMService) how many are
 * watching.
 */
public interface iLiveService {

    @POST("api/live/enterLesson")
    Observable<ChatRoomBean> enterLesson(@Body RequestBody body);

    /**
     * The messages before reqMsgSeq (the latest ones without it); minMsgSeq is the oldest sent.
     */
    @POST("api/chatRoom/messages")
    Observable<ChatHistoryResponse> loadMessages(@Body RequestBody body);

    @GET("api/onlineCount")
    Observable<OnlineCoutResponse> onLineCount(@Query("lessonId") String lessonId);
}
