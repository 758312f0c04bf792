/*
 * Backs live-room messaging: chat history paging, playback messages, the online count and the user
 * profile. History and playback share static caches with the rest of the app. loadMessages records
 * the oldest sequence in CurChatRoomInfoCache.reqMsgSeq for the next page, and
 * getRecordChatMessagesFromCloud fills PlaybackMsgCache, which getPlaybackMsgByTimestamp then
 * reads, so playback must be fetched before a lookup can find anything. getUserInfo writes the
 * profile to both the memory cache and the disk cache.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.LiveMsgContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurChatRoomInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.params.MoreMessagesParams;
import com.alnolio.pitaya.mvp.model.api.params.OnlineCountParams;
import com.alnolio.pitaya.mvp.model.api.params.PlaybackMsgParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.live.ChatHistoryBean;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgCache;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 直播互动：聊天室历史消息、回放消息、在线人数、用户信息
 */
@FragmentScope
public class LiveMsgModel extends BaseModel implements LiveMsgContract.Model {

    @Inject
    public LiveMsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The cached messages of that second, once; nothing when there are none.
     */
    @Override
    public Observable<PlaybackMsg> getPlaybackMsgByTimestamp(long time) {
        // Observable.create defers the lookup until subscription, so each subscriber sees the
        // cache as it is at that moment, including entries loaded after this method was called.
        return Observable.create(emitter -> {
            PlaybackMsg msg = PlaybackMsgCache.getPlaybackMsg(time);
            if (msg != null) {
                emitter.onNext(msg);
            }
            emitter.onComplete();
        });
    }

    /**
     * A page of history before the message lastMsgId (the newest when null), newest first. The
     * oldest one's sequence is kept for the next page.
     */
    @Override
    public Observable<List<MessageBean>> loadMessages(String groupId, String lastMsgId, int size) {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .loadMessages(new RequestBody(new MoreMessagesParams(groupId, lastMsgId, size)))
                .map(history -> toNewestFirst(history))
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Copies the messages so the history's own list keeps its order, and turns a null list into an
     * empty one. For [a, b, c] the result is [c, b, a].
     */
    static List<MessageBean> toNewestFirst(ChatHistoryBean history) {
        List<MessageBean> list = history.messages == null ? new ArrayList<>() : new ArrayList<>(history.messages);
        // An empty page leaves reqMsgSeq at its previous value instead of overwriting it with that
        // page's minMsgSeq.
        if (!list.isEmpty()) {
            CurChatRoomInfoCache.reqMsgSeq = history.minMsgSeq;
        }
        Collections.reverse(list);
        return list;
    }

    /**
     * Fills the playback cache with the messages from id (a new position starts a fresh cache).
     */
    @Override
    public Observable<PlaybackMsgResponse> getRecordChatMessagesFromCloud(long id, String groupId, boolean isForward) {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getRecordChatMessagesFromCloud(new RequestBody(new PlaybackMsgParams(groupId, id, isForward)))
                .map(response -> {
                    // Clearing comes before loading, so a forward fetch replaces the cache; when
                    // isForward is false, nothing is cleared here.
                    if (isForward) {
                        PlaybackMsgCache.clearCache();
                    }
                    // A null list skips the load, so after a forward fetch that returns no list
                    // the cache stays empty.
                    if (response.list != null) {
                        PlaybackMsgCache.initPlaybackMsgCache(response);
                    }
                    return response;
                })
                .compose(DefaultTransformer.io_main());
    }

    /**
     * The fresh profile (with the IM account) replaces the cached one.
     */
    @Override
    public Observable<UserInfoBean> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .getUserInfo()
                .map(userInfoBean -> {
                    // The order matters: the disk copy is taken from CurUserInfoCache after
                    // loading, so reversing these two lines would write the previous profile. The
                    // emitted item is the server's bean, not the cached copy.
                    CurUserInfoCache.loadToMemory(userInfoBean);
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return userInfoBean;
                })
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Emits only the count field of the response. If that field were ever null, RxJava 2's map
     * would signal an error instead of an item.
     */
    @Override
    public Observable<Long> onLineCount(String lessonId) {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .onLineCount(new RequestBody(new OnlineCountParams(lessonId)))
                .map(watch -> watch.onlineCount)
                .compose(DefaultTransformer.io_main());
    }
}
