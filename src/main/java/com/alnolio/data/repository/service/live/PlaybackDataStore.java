/*
 * Declares playback calls as Observables: entering a recorded lesson, fetching the live URL and
 * playback info, a String-valued isWifi query, going offline, and fetching chat messages by lesson
 * or by timestamp.
 */
package com.alnolio.data.repository.service.live;

import com.alnolio.data.bean.live.ChatRoomBean;
import com.alnolio.data.bean.live.PlaybackBean;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.live.PlaybackMsg;
import com.alnolio.data.network.response.live.PlaybackMsgResponse;
import com.alnolio.data.network.response.live.PlaybackResponse;

import java.util.List;

import rx.Observable;

public interface PlaybackDataStore {

    Observable<List<PlaybackBean>> enterRecordLesson(String code);


    /**进入回放获取信息*/
    Observable<ChatRoomBean> getLiveUrl(String lessonId);

    Observable<String> isWifi();

    Observable<BaseResponse> offonline();

    Observable<PlaybackResponse> getPlaybackInfo(String lessonId);

    /**
     * lessonId is a long here, while getLiveUrl and getPlaybackInfo take it as a String, so
     * callers must convert it between these calls.
     */
    Observable<PlaybackMsgResponse> getChatMessagesFromCloud(long lessonId, String lastTime, boolean b);

    Observable<PlaybackMsg> getPlaybackMsgByTimestamp(long timeStamp);

}
