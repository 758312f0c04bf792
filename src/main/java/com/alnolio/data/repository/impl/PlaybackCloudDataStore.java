/*
 * Wraps the playback and live-lesson network calls, plus one event-bus stream, as Observables that
 * subscribe on the IO scheduler and deliver on the Android main thread. Each network call packs
 * its parameters into a RequestBody and sends it through a service interface obtained from
 * RestService. Some results are copied into static caches on the way through. Chat messages
 * fetched by getChatMessagesFromCloud go into PlaybackMsgCache, the same cache that
 * getPlaybackMsgByTimestamp reads back from.
 */
package com.alnolio.data.repository.impl;

import com.alnolio.data.bean.live.ChatRoomBean;
import com.alnolio.data.bean.live.PlaybackBean;
import com.alnolio.data.cache.CurChatRoomInfoCache;
import com.alnolio.data.cache.PlaybackMsgCache;
import com.alnolio.data.event.EventType;
import com.alnolio.data.event.RxBus;
import com.alnolio.data.event.RxEvent;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.request.base.RestService;
import com.alnolio.data.network.request.live.params.EnterLessonRoomParams;
import com.alnolio.data.network.request.live.params.PlaybackMsgParams;
import com.alnolio.data.network.request.live.params.PlaybackParams;
import com.alnolio.data.network.request.live.service.iLiveService;
import com.alnolio.data.network.request.live.service.iPlaybackService;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.live.PlaybackMsg;
import com.alnolio.data.network.response.live.PlaybackMsgResponse;
import com.alnolio.data.network.response.live.PlaybackResponse;
import com.alnolio.data.repository.service.live.PlaybackDataStore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlaybackCloudDataStore implements PlaybackDataStore {
    /**
     * The constructor takes no arguments and the class holds no fields, so the injector can build
     * it freely.
     */
    @Inject
    public PlaybackCloudDataStore() {

    }

    @Override
    public Observable<PlaybackResponse> getPlaybackInfo(String lessonId) {
        //将参数封装成网络请求的body
        RequestBody body = new RequestBody(new PlaybackParams(lessonId));
        return RestService.from(iPlaybackService.class)
                .getPlaybackInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ChatRoomBean> getLiveUrl(String lessonId) {
        RequestBody body = new RequestBody(new EnterLessonRoomParams(lessonId));
        return RestService.from(iLiveService.class)
                .enterLesson(body)
                //缓存当前聊天室信息
                .doOnNext(chatRoomBean ->
                        CurChatRoomInfoCache.loadToMemory(chatRoomBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PlaybackMsgResponse> getChatMessagesFromCloud(long zoneStartTime, String lessonId, boolean clearCache) {
        RequestBody body = new RequestBody(new PlaybackMsgParams(lessonId, zoneStartTime));
        return RestService.from(iPlaybackService.class)
                .getChatMessagesFromCloud(body)
                .map(msgResponse -> {
                    // Clearing has to come before loading, or the messages just returned would be
                    // wiped. With clearCache false, the response is added without clearing what
                    // the cache already holds.
                    if (clearCache)
                        PlaybackMsgCache.clearCache();
                    //将返回的消息加入缓存
                    PlaybackMsgCache.initPlaybackMsgCache(msgResponse);
                    return msgResponse;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<PlaybackMsg> getPlaybackMsgByTimestamp(long timestamp) {
        // Observable.just takes an already computed value, so the cache lookup runs at once on the
        // caller's thread when this method is called. The subscribeOn below moves only the
        // emission, not the lookup.
        return Observable.just(PlaybackMsgCache.getPlaybackMsg(timestamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<PlaybackBean>> enterRecordLesson(String lessonId) {
        RequestBody body = new RequestBody(new PlaybackParams(lessonId));
        return RestService.from(iPlaybackService.class)
                .enterRecordLesson(body)
                .map(playbackBean -> {
                    List<PlaybackBean> playbackBeanList = new ArrayList<>();
                    playbackBeanList.add(playbackBean);
                    return playbackBeanList;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse> offonline() {
        // This call carries no parameters, only an empty RequestBody.
        RequestBody body = new RequestBody();
        return RestService.from(iPlaybackService.class)
                .offonline(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> isWifi() {
        //只处理id为1的事件，其object为网络类型
        return RxBus.getInstance().toObservable(RxEvent.class)
                .filter(rxEvent -> rxEvent.id == EventType.EVENT_NET_TIPS)
                .map(rxEvent -> {
                    // The cast throws ClassCastException if an event with this id carries an
                    // object that is not a String, and that ends the stream with an error.
                    return (String) rxEvent.object;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
