/*
 * The network methods obtain a Retrofit service from the repository manager, reshape the reply
 * inside map and then apply DefaultTransformer.io_main(). Their side effects land in static
 * caches: CurUserInfoCache and its disk copy, CurChatRoomInfoCache.reqMsgSeq as the history paging
 * anchor, and PlaybackMsgCache. getPlaybackMsgByTimestamp reads only PlaybackMsgCache, so it finds
 * nothing until getRecordChatMessagesFromCloud has stored a batch.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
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
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineMsgContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 企业直播聊天：历史消息、在线人数、回放消息、个人信息
 */
@FragmentScope
public class UnicornOnlineMsgModel extends BaseModel implements UnicornOnlineMsgContract.Model {
    //每页消息数
    private static final int PAGE_SIZE = 20;

    @Inject
    public UnicornOnlineMsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The fresh profile (with the IM account) replaces the cached one.
     */
    @Override
    public Observable<UserInfoBean> getPersonUserInfo() {
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .getUserInfo()
                .map(userInfoBean -> {
                    // These writes sit inside map, so they run only when the request succeeds. The
                    // memory cache is loaded first, and the disk copy is then taken from
                    // CurUserInfoCache.toUserInfoBean(); the untouched response goes downstream.
                    CurUserInfoCache.loadToMemory(userInfoBean);
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return userInfoBean;
                })
                .compose(DefaultTransformer.io_main());
    }

    /**
     * The page before the earliest message loaded so far (CurChatRoomInfoCache.reqMsgSeq), newest
     * first; the earliest one of this page becomes the next anchor.
     */
    @Override
    public Observable<List<MessageBean>> loadMessages(String roomId) {
        // The anchor is read when this Observable is built, not when it is subscribed. The null
        // check matters: String.valueOf on a null Long would send the text "null". Here a missing
        // anchor sends a null field, while an anchor of 1523 is sent as "1523".
        Long seq = CurChatRoomInfoCache.reqMsgSeq;
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .loadMessages(new RequestBody(new MoreMessagesParams(roomId, seq == null ? null : String.valueOf(seq), PAGE_SIZE)))
                .map(history -> newestFirst(history))
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Copies the reply's list, so reversing it never changes history.messages, and a null list
     * becomes an empty one. The anchor moves to history.minMsgSeq only when the page has messages;
     * after an empty page the next request starts from the same point. Example: [m1, m2, m3] comes
     * back as [m3, m2, m1].
     */
    private static List<MessageBean> newestFirst(ChatHistoryBean history) {
        List<MessageBean> list = history.messages == null ? new ArrayList<>() : new ArrayList<>(history.messages);
        if (!list.isEmpty()) {
            CurChatRoomInfoCache.reqMsgSeq = history.minMsgSeq;
        }
        Collections.reverse(list);
        return list;
    }

    @Override
    public Observable<Long> onLineCount(String roomId) {
        // Only onlineCount is passed on; if it is null the stream fails with a
        // NullPointerException, because RxJava 2 map does not allow null results.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .onLineCount(new RequestBody(new OnlineCountParams(roomId)))
                .map(watch -> watch.onlineCount)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Fills the playback cache with the messages from timestamp (a new position starts afresh).
     */
    @Override
    public Observable<PlaybackMsgResponse> getRecordChatMessagesFromCloud(long timestamp, String groupId, boolean isForward) {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getRecordChatMessagesFromCloud(new RequestBody(new PlaybackMsgParams(groupId, timestamp, isForward)))
                .map(response -> {
                    // A forward fetch empties the cache before storing the new batch, while a
                    // backward fetch leaves earlier entries in place when initPlaybackMsgCache
                    // runs.
                    if (isForward) {
                        PlaybackMsgCache.clearCache();
                    }
                    // A reply with a null list stores nothing but is still emitted, so a forward
                    // fetch without a list leaves the cache empty.
                    if (response.list != null) {
                        PlaybackMsgCache.initPlaybackMsgCache(response);
                    }
                    return response;
                })
                .compose(DefaultTransformer.io_main());
    }

    /**
     * The cached messages of that second, once; nothing when there are none.
     */
    @Override
    public Observable<PlaybackMsg> getPlaybackMsgByTimestamp(long timestamp) {
        // The lookup runs on each subscription, on the subscribing thread because no transformer
        // is applied here, and the stream always completes.
        return Observable.create(emitter -> {
            PlaybackMsg msg = PlaybackMsgCache.getPlaybackMsg(timestamp);
            if (msg != null) {
                emitter.onNext(msg);
            }
            emitter.onComplete();
        });
    }
}
