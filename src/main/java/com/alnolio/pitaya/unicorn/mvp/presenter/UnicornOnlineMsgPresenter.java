/*
 * Presenter for a live room's chat, built on the Tencent IM SDK plus the app's model layer.
 * initTIMListener opens the group conversation and registers for incoming messages and group-tip
 * events, and removeTIMListener unregisters them. Until initTIMListener runs, sending does nothing
 * and no incoming message counts as belonging to the room. The static CurChatRoomInfoCache.roomId,
 * set by applyJoinRoom and quitRoom, is read by the nickname, member-count, message-loading and
 * speak-notify code. getPlaybackMsgList stores paging state that getMsgByTimestamp later reads to
 * decide when to fetch the next page of cloud history.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.utils.MessageHelper;
import com.alnolio.pitaya.im.event.GroupEvent;
import com.alnolio.pitaya.mvp.model.api.cache.CurChatRoomInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineMsgContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@FragmentScope
public class UnicornOnlineMsgPresenter extends BasePresenter<UnicornOnlineMsgContract.Model, UnicornOnlineMsgContract.View>
        implements TIMMessageListener, Observer {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Group conversation for the current room, set by initTIMListener. sendChatMessage and
     * isRoomMessage test it for null, so while it is null nothing is sent and no incoming message
     * matches the room.
     */
    private TIMConversation mGroupConversation;

    @Inject
    public UnicornOnlineMsgPresenter(UnicornOnlineMsgContract.Model model, UnicornOnlineMsgContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The conversation is created before the listeners are registered, so messages that arrive
     * right after registration can already be matched to the room by isRoomMessage.
     */
    public void initTIMListener(String roomId) {
        mGroupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, roomId);
        TIMManager.getInstance().addMessageListener(this);
        GroupEvent.getInstance().addObserver(this);
    }

    /**
     * Undoes both registrations from initTIMListener. mGroupConversation is kept, so a later
     * initTIMListener call replaces it.
     */
    public void removeTIMListener() {
        TIMManager.getInstance().removeMessageListener(this);
        GroupEvent.getInstance().deleteObserver(this);
    }

    /**
     * The room id is cached before the request, so methods that read CurChatRoomInfoCache.roomId
     * target this room even when the join fails.
     */
    public void applyJoinRoom(String roomId) {
        CurChatRoomInfoCache.roomId = roomId;
        TIMGroupManager.getInstance().applyJoinGroup(roomId, "live chat", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // SDK callbacks can arrive after the view has been detached. 10013 (already a
                // member) counts as joined.
                if (mRootView != null && code == 10013) {
                    mRootView.onJoinRoomSuccess();
                } else if (mRootView != null) {
                    mRootView.onJoinRoomFail(desc);
                }
            }

            @Override
            public void onSuccess() {
                if (mRootView != null) {
                    mRootView.onJoinRoomSuccess();
                }
            }
        });
    }

    /**
     * 获取服务器存储的当前登录用户的信息
     */
    public void getPersonUserInfo() {
        // bindToLifecycle ties the request to the view's lifecycle. On success the view receives
        // null rather than the fetched bean.
        mModel.getPersonUserInfo().compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CloudSubscriber<UserInfoBean>(mErrorHandler) {
            @Override
            public void onFailure(ResponseException e) {
                mRootView.onUserInfoFail(e.message());
            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {
                mRootView.onUserInfoSuccess(null);
            }
        });
    }

    /**
     * 退出聊天室即即时通信腾讯云群聊
     */
    public void quitRoom(String roomId) {
        // The cache is overwritten with the quitted room's id. Both outcomes are only logged, and
        // the view is not notified.
        CurChatRoomInfoCache.roomId = roomId;
        TIMGroupManager.getInstance().quitGroup(roomId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Logger.d("退群失败");

            }

            @Override
            public void onSuccess() {
                Logger.d("退群成功");
            }
        });
    }

    /**
     * modify user nickname for this room
     */
    public void modifyUserRoomNickname() {
        // Targets the room cached by applyJoinRoom or quitRoom and the current identity. The name
        // card comes from UnicornCurUserInfoCache, so both caches must be filled before this call.
        TIMGroupManagerExt.ModifyMemberInfoParam param =
                new TIMGroupManagerExt.ModifyMemberInfoParam(CurChatRoomInfoCache.roomId,
                        CurUserInfoCache.identityId);
        param.setNameCard(UnicornCurUserInfoCache.nickname);
        TIMGroupManagerExt.getInstance().modifyMemberInfo(param, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Timber.d(s);
            }

            @Override
            public void onSuccess() {
                Timber.d("onSuccess");
            }
        });
    }

    /**
     * query the number of people online
     */
    public void queryOnLineNum(String roomId) {
        // Server-side count, as opposed to queryOnLineNumByTIM, which asks the IM SDK. Both report
        // through onQueryOnlineNumSuccess.
        mModel.onLineCount(roomId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Long>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryOnlineNumFail(e.message());
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mRootView.onQueryOnlineNumSuccess(aLong);
                    }
                });
    }

    /**
     * query the number of people online by tencent im-sdk
     */
    public void queryOnLineNumByTIM() {
        // Exactly one group id is requested, so the SDK's result list is read at index 0 below.
        List<String> groups = new ArrayList<>();
        groups.add(CurChatRoomInfoCache.roomId);
        TIMGroupManagerExt.getInstance().getGroupDetailInfo(groups, new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
            @Override
            public void onError(int i, String s) {
                // A failed lookup is reported as a count of 0 through the success callback, so the
                // view never sees an error from this path.
                if (mRootView != null) {
                    mRootView.onQueryOnlineNumSuccess(0L);
                }
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfo> timGroupDetailInfos) {
                if (mRootView != null) {
                    // Member count of the single requested group. For groups = [roomId], index 0
                    // is that room's detail.
                    mRootView.onQueryOnlineNumSuccess(timGroupDetailInfos.get(0).getMemberNum());
                }
            }
        });
    }

    /**
     * load the room's chat messages
     */
    public void loadChatMessages() {
        mModel.loadMessages(CurChatRoomInfoCache.roomId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<MessageBean>>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onMessageLoadedFail(e.message());
                    }

                    @Override
                    public void onNext(List<MessageBean> msgs) {
                        mRootView.onMessageLoadedSuccess(msgs);
                    }
                });
    }

    /**
     * requests the room's chat messages and ignores the result
     */
    public void uploadChatMessage() {
        // Same request as loadChatMessages, but both callbacks are empty, so the view gets neither
        // messages nor a failure.
        mModel.loadMessages(CurChatRoomInfoCache.roomId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<MessageBean>>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                    }

                    @Override
                    public void onNext(List<MessageBean> msgs) {
                    }
                });
    }

    /**
     * send chat message via IM-SDK
     */
    public void sendChatMessage(TIMMessage msg) {
        // If initTIMListener has not run, the message is dropped without any callback, so the view
        // never leaves its sending state.
        if (mGroupConversation != null) {
            mGroupConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {
                    String message = desc;
                    // The listed SDK codes are replaced by fixed texts or a string resource. Any
                    // other code passes the SDK's own description through.
                    if (code == 85) {
                        message = "Text too long";
                    } else if (code == 6011) {
                        message = "Host don't exit ";
                    } else if (code == 10017) {
                        message = ArmsUtils.getString(GlobalContext.getContext(), R.string.hint_has_been_banned);
                    }
                    if (mRootView != null) {
                        mRootView.onSendChatMessageFail(message);
                    }
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    // The SDK callback can arrive after the view has gone. Returning early avoids
                    // calling a detached view.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.onNewMsgSendSuccess();
                    mRootView.hideLoading();
                    // Every text element in the sent message is echoed locally as a chat line.
                    // Elements of other types, and null ones, are skipped.
                    for (int i = 0; i < timMessage.getElementCount(); ++i) {
                        TIMElem elem = timMessage.getElement(i);
                        if (elem == null || elem.getType() != TIMElemType.Text) continue;
                        if (timMessage.isSelf()) {
                            // Own messages take their display name from MessageHelper here,
                            // whereas parseIMMessage uses CurUserInfoCache.nickname.
                            String name = MessageHelper.getNickName(mApplication);
                            handleTextMessage(true, elem, name);
                        } else {
                            // without a sender profile, fall back to the sender id
                            TIMUserProfile userProfile = timMessage.getSenderProfile();
                            String name = "";
                            if (userProfile != null) {
                                name = userProfile.getNickName();
                            } else {
                                name = timMessage.getSender();
                            }
                            handleTextMessage(false, elem, name);
                        }
                    }

                }
            });
        }
    }

    /**
     * The caller must have checked that elem is a Text element, because of the cast. The timestamp
     * is in whole seconds: 12345 ms becomes 12. mRootView is used without a null check.
     */
    private void handleTextMessage(boolean isSelf, TIMElem elem, String nickName) {
        TIMTextElem timTextElem = (TIMTextElem) elem;
        mRootView.onSendChatMessageSuccess(new MessageBean(isSelf, nickName,
                timTextElem.getText(), System.currentTimeMillis() / 1000));
    }

    /**
     * Only texts that start with "1" or "2" and end with the current room id trigger a
     * notification. With room "r9", "1x r9" gives false and "2x r9" gives true. Any other text, or
     * an empty one, is ignored.
     */
    private void handleSpeakNotify(TIMElem elem) {
        TIMTextElem timTextElem = (TIMTextElem) elem;
        String msg = timTextElem.getText();
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (msg.startsWith("1") &&  msg.endsWith(CurChatRoomInfoCache.roomId)) {
            mRootView.onUserSpeakNotify(false);
        } else if (msg.startsWith("2") && msg.endsWith(CurChatRoomInfoCache.roomId)) {
            mRootView.onUserSpeakNotify(true);
        }
    }

    /**
     * Returning false lets the SDK keep passing the same batch to other registered message
     * listeners.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        parseIMMessage(list);
        return false;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only GroupEvent notifications are handled. arg is cast to NotifyCmd without a check, and
        // only payloads that are group tips go further.
        if (o instanceof GroupEvent) {
            GroupEvent.NotifyCmd cmd = (GroupEvent.NotifyCmd) arg;
            if (cmd.data instanceof TIMGroupTipsElem) {
                TIMGroupTipsElem groupTipsElem = (TIMGroupTipsElem) cmd.data;
                // The member count comes from the tip itself. A count of 0 is dropped for both
                // JOIN and QUIT, so the view keeps its last figure.
                long count = groupTipsElem.getMemberNum();
                switch (((GroupEvent.NotifyCmd) arg).type) {
                    case JOIN:
                        if (count != 0) {
                            mRootView.onMemberJoin(count);
                        }
                        break;

                    case QUIT:
                        if (count != 0) {
                            mRootView.onMemberQuit(count);
                        }
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Handles each incoming batch. Text elements from the room reach the view as MessageBeans, and
     * "shutNotify" texts become speak notifications.
     */
    private void parseIMMessage(List<TIMMessage> list) {
        // Marks the conversation read up to the first message of this room in the batch. This is
        // skipped when there is none, or when initTIMListener has not yet opened the conversation.
        for (TIMMessage m : list) {
            if (isRoomMessage(m)) {
                TIMConversationExt conversationExt = new TIMConversationExt(mGroupConversation);
                conversationExt.setReadMessage(m, null);
                break;
            }
        }
        // Walks the batch from last to first, so the view receives [a, b, c] in the order c, b, a.
        for (int i = list.size() - 1; i >= 0; --i) {
            TIMMessage msg = list.get(i);
            // Other chats are skipped; "shutNotify" notices name the room in their text.
            if (!isRoomMessage(msg) && !"shutNotify".equals(msg.getSender())) continue;
            long elemCount = msg.getElementCount();
            for (int j = 0; j < elemCount; ++j) {
                if (msg.getElement(j) == null) {
                    continue;
                }
                TIMElem elem = msg.getElement(j);
                TIMElemType type = elem.getType();
                String nameOfFail = msg.getSender();
                // A self-sent message takes precedence over a "shutNotify" sender, and non-text
                // elements are ignored.
                if (type == TIMElemType.Text) {
                    if (msg.isSelf()) {
                        handleTextMessage(true, elem, CurUserInfoCache.nickname);
                    } else if ("shutNotify".equals(msg.getSender())) {
                        handleSpeakNotify(elem);
                    } else {
                        TIMUserProfile userProfile = msg.getSenderProfile();
                        // A profile with an empty nickname falls back to the sender id, just like
                        // a missing profile.
                        if (userProfile != null && !userProfile.getNickName().equals("")) {
                            nameOfFail = userProfile.getNickName();
                        }
                        handleTextMessage(false, elem, nameOfFail);
                    }
                }
            }
        }
    }

    /**
     * Matches by group peer id, so a message belongs to the room only if it is from a group
     * conversation whose peer equals the one opened by initTIMListener.
     */
    private boolean isRoomMessage(TIMMessage msg) {
        TIMConversation c = msg.getConversation();
        return mGroupConversation != null && c != null && c.getType() == TIMConversationType.Group
                && TextUtils.equals(mGroupConversation.getPeer(), c.getPeer());
    }

    /**
     * 获取云端历史消息
     *
     * @param groupId   群id
     * @param timestamp 起始时间
     * @param isForward 加载方向
     */
    public void getPlaybackMsgList(final String groupId, final long timestamp, final boolean isForward) {
        // The group id is stored so that getMsgByTimestamp can request later pages without being
        // given it again.
        mGroupId = groupId;
        mModel.getRecordChatMessagesFromCloud(timestamp, groupId, isForward)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlaybackMsgResponse>(mErrorHandler) {
                    @Override
                    public void onNext(PlaybackMsgResponse msgResponse) {
                        // Only the paging state is kept from the response. mNextZoneTime is the
                        // time at which getMsgByTimestamp fetches the next page.
                        mIsFinish = msgResponse.isFinish;
                        mNextZoneTime = msgResponse.nextZoneTime;
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * Paging state written by getPlaybackMsgList's response. Each field stays at its default
     * (false, 0, null) until the first call and response.
     */
    private boolean mIsFinish;
    private long mNextZoneTime;
    private String mGroupId;

    /**
     * 根据当前秒数获取历史消息
     */
    public void getMsgByTimestamp(long timestamp) {
        // When playback reaches the stored page boundary, the next page is requested with
        // isForward false. If the last response had nextZoneTime 120, calling with 120 fetches
        // from 120. Because the default is 0, a timestamp of 0 also triggers this before any
        // response has arrived.
        if (mNextZoneTime == timestamp) {
            getPlaybackMsgList(mGroupId, mNextZoneTime, false);
        }

        // Runs on every call, whether or not a page was requested above. It is not bound to the
        // view's lifecycle, so onNext checks mRootView itself, and failures are silently ignored.
        mModel.getPlaybackMsgByTimestamp(timestamp).subscribe(new CloudSubscriber<PlaybackMsg>(mErrorHandler) {
            @Override
            public void onNext(PlaybackMsg playbackMsg) {
                if (mRootView != null) {
                    mRootView.onPlaybackMsgLoaded(playbackMsg);
                }
            }

            @Override
            public void onFailure(ResponseException e) {
            }

        });
    }


    @Override
    public void onDestroy() {
        // The parent cleanup runs first, and then the injected references are cleared. Any later
        // use of mApplication, for example in sendChatMessage's self branch, sees null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
