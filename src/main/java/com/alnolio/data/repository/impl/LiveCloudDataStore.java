/*
 * Fetches live-lesson data: entering a lesson room, loading chat messages and reading the online
 * count. Entering a room and loading messages go through RestService and write into the static
 * CurChatRoomInfoCache, so later calls can see state left by earlier ones. The online count uses
 * IMService instead. Each result is subscribed on the IO scheduler and delivered on the main
 * thread.
 */
package com.alnolio.data.repository.impl;

import com.alnolio.data.bean.live.ChatRoomBean;
import com.alnolio.data.bean.live.MessageBean;
import com.alnolio.data.cache.CurChatRoomInfoCache;
import com.alnolio.data.config.PerActivity;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.request.base.RestService;
import com.alnolio.data.network.request.base.service.IMService;
import com.alnolio.data.network.request.live.params.EnterLessonRoomParams;
import com.alnolio.data.network.request.live.params.MoreMessagesParam;
import com.alnolio.data.network.request.live.service.iLiveService;
import com.alnolio.data.repository.service.live.LiveDataStore;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@PerActivity
public class LiveCloudDataStore implements LiveDataStore {

    @Inject
    public LiveCloudDataStore() {

    }

    @Override
    public Observable<ChatRoomBean> enterLesson(String lessonId) {

        EnterLessonRoomParams params = new EnterLessonRoomParams(lessonId);

        return RestService.from(iLiveService.class)
                .enterLesson(new RequestBody(params))
                .doOnNext(chatRoomBean -> CurChatRoomInfoCache.loadToMemory(chatRoomBean))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<MessageBean>> loadMessages(String groupId) {

        MoreMessagesParam messagesParam = new MoreMessagesParam(groupId);
        return RestService.from(iLiveService.class)
                .loadMessages(new RequestBody(messagesParam))
                .map(messagesResponse -> {
                    // A minMsgSeq of 0 leaves the stored sequence as it was, and any other value
                    // replaces it. For example, a reply with minMsgSeq 120 sets reqMsgSeq to 120,
                    // and a later reply with 0 keeps 120.
                    if (messagesResponse.minMsgSeq != 0) {
                        CurChatRoomInfoCache.reqMsgSeq = messagesResponse.minMsgSeq;
                    }

                    return messagesResponse.messages;
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Long> onLineCount(String lessonId) {

        // Goes through IMService rather than RestService and reduces the response to its
        // onlineCount value.
        return IMService.from(iLiveService.class)
                .onLineCount(lessonId)
                .map(onlineCoutResponse -> onlineCoutResponse.onlineCount)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
