/*
 * Drives a live room's chat panel: it loads chat history and user info through the model, joins or
 * quits the IM group, listens for incoming IM messages and member-count tips, sends text messages,
 * and pages through playback chat for replays. initTIMListener has to run first, because it sets
 * mGroupConversation, which both isRoomMessage and sendGroupText check for null. initData must
 * supply the lesson whose groupId "shutNotify" texts are matched against. Incoming texts and
 * echoed sent texts both end in handleTextMessage, which either raises a shut or unshut callback
 * or wraps the text in a MessageBean for the view. onDestroy unregisters both listeners and clears
 * the cached room info.
 */
package com.alnolio.pitaya.mvp.presenter;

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
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.config.ResponseErrorListenerImpl;
import com.alnolio.pitaya.app.utils.MessageHelper;
import com.alnolio.pitaya.im.event.GroupEvent;
import com.alnolio.pitaya.mvp.contract.LiveMsgContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurChatRoomInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 描述：互动信息
 */
@FragmentScope
public class LiveMsgPresenter extends BasePresenter<LiveMsgContract.Model, LiveMsgContract.View> implements TIMMessageListener,
        Observer {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    //是否进过直播间
    private boolean mIsInChatRoom;
    /**
     * Group id from the last getPlaybackMsgList call, reused by getMsgByTimestamp when it requests
     * the next playback page.
     */
    private String mGroupId;

    /**
     * Null until initTIMListener runs; while null, isRoomMessage returns false and sendGroupText
     * does nothing.
     */
    private TIMConversation mGroupConversation;

    /**
     * nextZoneTime from the latest playback response, and 0 before any response; getMsgByTimestamp
     * compares the requested time against it.
     */
    private long mNextZoneTime;
    /**
     * isFinish flag copied from the latest playback response.
     */
    private boolean mIsFinish;

    /**
     * Set by initData; its groupId is the suffix a "shutNotify" text must end with, so initData
     * has to run before such a text arrives.
     */
    private LessonHourBean mlessonBean;

    @Inject
    public LiveMsgPresenter(LiveMsgContract.Model model, LiveMsgContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 拉取聊天消息记录
     *
     * @param groupId
     * @param lastClientId
     */
    public void loadMessages(String groupId, String lastClientId) {
        // A fixed page of 20 is requested from the model; the list or the failure message goes
        // straight to the view, and the subscription is bound to the view's lifecycle.
        int pageSize = 20;
        mModel.loadMessages(groupId, lastClientId, pageSize).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CloudSubscriber<List<MessageBean>>(mErrorHandler) {
            @Override
            public void onNext(List<MessageBean> messageBeans) {
                mRootView.onMessageLoadedSuccess(messageBeans);
            }

            @Override
            public void onFailure(ResponseException e) {
                mRootView.onMessageLoadedFail(e.message());
            }
        });
    }

    /**
     * 初始化聊天室监听等
     *
     * @param groupId
     */
    public void initTIMListener(String groupId) {
        // The conversation is looked up by groupId; isRoomMessage compares incoming messages
        // against its peer, and sendGroupText sends through it.
        mGroupConversation =
                TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        // Registers this presenter as a global message listener; onDestroy removes it, otherwise
        // messages would keep arriving after teardown.
        TIMManager.getInstance().addMessageListener(this);
        //设置用户状态监听
        TIMUserConfig userConfig = new TIMUserConfig();
        // Both a forced logout and an expired user signature go through the same top-level login
        // handling, using the application context.
        userConfig.setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                ResponseErrorListenerImpl.topLoginDeal(mApplication);
            }

            @Override
            public void onUserSigExpired() {
                ResponseErrorListenerImpl.topLoginDeal(mApplication);
            }
        });
        // GroupEvent is initialised with this config, and the presenter then subscribes so that
        // update() receives join and quit tips.
        GroupEvent.getInstance().init(userConfig);
        GroupEvent.getInstance().addObserver(this);
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Hands the fetched UserInfoBean or the failure message to the view; the subscription ends
        // with the view's lifecycle.
        mModel.getUserInfo().compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CloudSubscriber<UserInfoBean>(mErrorHandler) {
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                mRootView.onUserInfoSuccess(userInfoBean);
            }

            @Override
            public void onFailure(ResponseException e) {
                mRootView.onUserInfoFail(e.message());
            }

        });
    }

    /**
     * 申请加入直播间
     */
    public void applyJoinRoom(final String roomId) {
        // Error 10013 is handled like a join: the flag is set and the view is notified. Any other
        // error makes the client quit the group and clear the cached room info.
        TIMGroupManager.getInstance().applyJoinGroup(roomId, "some reason", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if (i == 10013) {
                    mIsInChatRoom = true;
                    if (mRootView != null) mRootView.onEnterLessonSucc(null);
                    return;
                }
                // mIsInChatRoom stays false on this path.
                quitAVRoom(roomId);
            }

            @Override
            public void onSuccess() {
                // The view is notified only while mRootView is non-null.
                mIsInChatRoom = true;
                if (mRootView != null) mRootView.onEnterLessonSucc(null);
            }
        });
    }


    /**
     * quitGroup runs asynchronously and its result is only logged; the cached room info is cleared
     * right away rather than after the quit succeeds.
     */
    public void quitAVRoom(String roomId) {
        TIMCallBack callBack = new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Logger.d("退出失败 code==" + code + ",desc==" + desc);
            }

            @Override
            public void onSuccess() {
                Logger.d("退出成功");
            }
        };
        TIMGroupManager.getInstance().quitGroup(roomId, callBack);
        CurChatRoomInfoCache.clear();
    }


    /**
     * 监听群消息
     *
     * @param timMessages
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> timMessages) {
        // Returning false lets the IM SDK pass the same messages on to any other registered
        // message listeners.
        parseIMMessage(timMessages);
        return false;
    }

    /**
     * 入群监测
     *
     * @param obj
     * @param data
     */
    @Override
    public void update(Observable obj, Object data) {
        // Only GroupEvent notifications whose data is a TIMGroupTipsElem are handled. A member
        // count of 0 is never forwarded, so a join tip with memberNum 0 produces no view call.
        if (obj instanceof GroupEvent) {
            GroupEvent.NotifyCmd cmd = (GroupEvent.NotifyCmd) data;
            if (cmd.data instanceof TIMGroupTipsElem) {
                TIMGroupTipsElem timGroupTipsElem = (TIMGroupTipsElem) cmd.data;
                //群成员人数
                long count = timGroupTipsElem.getMemberNum();
                switch (cmd.type) {
                    case JOIN:
                        if (0 != count) {
                            mRootView.onMemberJoin(count);
                        }
                        break;
                    case QUIT:
                        if (0 != count) {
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
     * Requests details for this single room; on error the view gets a count of 0, and on success
     * it gets the member count of the first returned entry.
     */
    public void getGroupInfo(String roomId) {
        List<String> roomIds = new ArrayList<>();
        roomIds.add(roomId);
        //获取群成员数
        TIMGroupManagerExt.getInstance().getGroupDetailInfo(roomIds, new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
            @Override
            public void onError(int i, String s) {
                mRootView.onCountSuccess(0);
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfo> timGroupDetailInfos) {
                mRootView.onCountSuccess(timGroupDetailInfos.get(0).getMemberNum());
            }
        });
    }

    private void parseIMMessage(List<TIMMessage> timMessages) {
        // Marks the conversation as read up to the first message of this room in the list;
        // skipped when there is none or before initTIMListener.
        for (TIMMessage m : timMessages) {
            if (isRoomMessage(m)) {
                new TIMConversationExt(mGroupConversation).setReadMessage(m, null);
                break;
            }
        }
        // Walks the list from last to first, so the view receives messages in the reverse of the
        // SDK's list order. Other chats are skipped; "shutNotify" notices name the room in their
        // text.
        for (int i = timMessages.size() - 1; i >= 0; i--) {
            TIMMessage tiSPMessage = timMessages.get(i);
            if (!isRoomMessage(tiSPMessage) && !"shutNotify".equals(tiSPMessage.getSender())) {
                continue;
            }
            // Each element of the message is visited; null elements are skipped and only Text
            // elements reach handleTextMessage.
            for (int j = 0, length = (int) tiSPMessage.getElementCount(); j < length; j++) {
                if (null != tiSPMessage.getElement(j)) {
                    TIMElem elem = tiSPMessage.getElement(j);
                    TIMElemType elemType = elem.getType();
                    //消息人的昵称
                    String userName = tiSPMessage.getSender();
                    if (elemType == TIMElemType.Text) {
                        if (tiSPMessage.isSelf()) {
                            handleTextMessage(true, elem, CurUserInfoCache.nickname);
                        } else {
                            TIMUserProfile ts = tiSPMessage.getSenderProfile();
                            // A "shutNotify" sender keeps its id as the name only when its profile
                            // has no nickname, and only then does handleTextMessage treat its text
                            // as a notice.
                            if (null != ts && !"".equals(ts.getNickName())) {
                                userName = ts.getNickName();
                            }
                            handleTextMessage(false, elem, userName);
                        }
                    }

                }
            }
        }
    }

    /**
     * True only when the room conversation is set, the message belongs to a Group conversation,
     * and both conversations have the same peer id.
     */
    private boolean isRoomMessage(TIMMessage msg) {
        TIMConversation c = msg.getConversation();
        return null != mGroupConversation && null != c && c.getType() == TIMConversationType.Group
                && TextUtils.equals(mGroupConversation.getPeer(), c.getPeer());
    }

    /**
     * A sender named "shutNotify" yields no chat bubble. For example, with groupId "g42", the text
     * "1…g42" raises onShutNotifyListener, "2…g42" raises onUnShutNotifyListener, and any other
     * text is ignored. Any other sender's text becomes a MessageBean for the view.
     */
    private void handleTextMessage(boolean isSelf, TIMElem elem, String userName) {
        TIMTextElem e = (TIMTextElem) elem;
        if ("shutNotify".equals(userName)) {
            String msgJson = e.getText();
            Logger.d("11111111", msgJson);
            if (TextUtils.isEmpty(msgJson)) {
                return;
            }
            if (msgJson.startsWith("1") && msgJson.endsWith(mlessonBean.groupId)) {
                //禁言通知
                mRootView.onShutNotifyListener();

            } else if (msgJson.startsWith("2") && msgJson.endsWith(mlessonBean.groupId)) {
                //取消禁言通知
                mRootView.onUnShutNotifyListener();
            }
        } else {
            String text = e.getText();
            // The timestamp is local receipt time in whole seconds, not the message's own time;
            // 1700000000123 ms becomes 1700000000.
            long currentTimeSeconds = System.currentTimeMillis() / 1000;
            MessageBean message = new MessageBean(isSelf, userName, text, currentTimeSeconds);
            mRootView.onNewMessageSend(message);
        }

    }

    /**
     * 发送群聊文本消息
     *
     * @param msg 文本消息
     */
    public void sendGroupText(TIMMessage msg) {
        // Does nothing when initTIMListener has not run, and no failure is reported to the view in
        // that case.
        if (null != mGroupConversation) {
            mGroupConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int i, String s) {
                    // Codes 85 and 6011 replace the SDK description with fixed English text, and
                    // 10017 uses the banned hint string; any other code passes the SDK description
                    // through unchanged.
                    if (i == 85) {
                        s = String.valueOf("Text too long");
                    } else if (i == 6011) {
                        s = String.valueOf("Host don't exit ");
                    } else if (i == 10017) {
                        s = ArmsUtils.getString(GlobalContext.getContext(), R.string.hint_has_been_banned);
                    }

                    if (mRootView == null) {
                        return;
                    }
                    mRootView.onNewMessageSendFail(s);
                }

                @Override
                public void onSuccess(TIMMessage timMsg) {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.onNewMessageSendSuccess();
                    // After a send succeeds, each text element of the returned message is echoed
                    // through handleTextMessage so the sender sees it in the list. Own messages
                    // take their nickname from MessageHelper rather than from CurUserInfoCache.
                    for (int i = 0; i < timMsg.getElementCount(); i++) {
                        TIMElem elem = timMsg.getElement(i);
                        if (null == elem || elem.getType() != TIMElemType.Text) continue;

                        if (timMsg.isSelf()) {
                            handleTextMessage(true, elem, MessageHelper.getNickName(mApplication));
                        } else {
                            TIMUserProfile ts = timMsg.getSenderProfile();
                            String userName = "";
                            // The profile nickname is used whenever a profile exists, even if it
                            // is empty; the sender id is used only when there is no profile.
                            if (null != ts) {
                                userName = ts.getNickName();
                            } else {
                                userName = timMsg.getSender();
                            }
                            handleTextMessage(false, elem, userName);
                        }
                    }
                }
            });
        }
    }


    /**
     * Stores the group id for later paging. A successful response only updates mIsFinish and
     * mNextZoneTime; the view hears back only on failure.
     */
    public void getPlaybackMsgList(String groupId, long nextZoneTime, boolean isTimeDown) {
        mGroupId = groupId;
        mModel.getRecordChatMessagesFromCloud(nextZoneTime, groupId, isTimeDown).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CloudSubscriber<PlaybackMsgResponse>(mErrorHandler) {
            @Override
            public void onNext(PlaybackMsgResponse playbackMsgResponse) {
                mIsFinish = playbackMsgResponse.isFinish;
                mNextZoneTime = playbackMsgResponse.nextZoneTime;
            }

            @Override
            public void onFailure(ResponseException e) {
                mRootView.onPlaybackMsgListFail(e.message());
            }
        });
    }

    /**
     * When time equals the stored next zone time, the next page is requested first with isTimeDown
     * false. The message at that timestamp is fetched either way; for example, with mNextZoneTime
     * 3600 and time 3600, both requests go out. Both callbacks check mRootView for null.
     */
    public void getMsgByTimestamp(long time) {
        if (mNextZoneTime == time) {
            getPlaybackMsgList(mGroupId, mNextZoneTime, false);
        }
        mModel.getPlaybackMsgByTimestamp(time).subscribe(new CloudSubscriber<PlaybackMsg>(mErrorHandler) {

            @Override
            public void onNext(PlaybackMsg playbackMsg) {
                if (mRootView != null) {
                    mRootView.onPlaybackMsgLoaded(playbackMsg);
                }
            }

            @Override
            public void onFailure(ResponseException e) {
                if (mRootView != null) {
                    mRootView.onPlaybackMsgFail(e.message());
                }
            }
        });
    }

    /**
     * Must be called before "shutNotify" texts arrive, since handleTextMessage reads this bean's
     * groupId.
     */
    public void initData(LessonHourBean lessonBean) {
        this.mlessonBean = lessonBean;
    }

    @Override
    public void onDestroy() {
        // Cache, observer and message listener are released before super.onDestroy; after that the
        // injected references are dropped.
        CurChatRoomInfoCache.clear();
        GroupEvent.getInstance().deleteObserver(this);
        TIMManager.getInstance().removeMessageListener(this);
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
