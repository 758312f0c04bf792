/*
 * Declares live lesson calls as Observables: loading chat messages, entering a lesson to get chat
 * room data, and reading an online count as a Long.
 */
package com.alnolio.data.repository.service.live;

import com.alnolio.data.bean.live.ChatRoomBean;
import com.alnolio.data.bean.live.MessageBean;

import java.util.List;

import rx.Observable;

public interface LiveDataStore {
    Observable<List<MessageBean>> loadMessages(String liveId);

    Observable<ChatRoomBean> enterLesson(String lessonId);

    Observable<Long> onLineCount(String liveId);

}
