/*
 * Connects a lesson screen to one IM group chat and to the app's REST model, sending every result
 * to the view. REST calls (message history, user info, playback messages) go through the model and
 * reach the view via lifecycle-bound subscribers. initTIMListener must run first: it stores the
 * group conversation that incoming messages are filtered against and that sendGroupText sends
 * through, and it registers this presenter for new messages and for group member events. initData
 * must supply the lesson before a "shutNotify" text arrives, since its group id is read then.
 * onDestroy removes both registrations and clears the cached chat-room info.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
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
import com.alnolio.pitaya.mvp.contract.MessageContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurChatRoomInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> implements TIMMessageListener, Observer {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    /**
     * Set by initTIMListener; while null, incoming messages match no group, nothing is marked read
     * and sendGroupText does nothing.
     */
    private TIMConversation mGroupConversation;
    private boolean mIsInChatRoom;
    /**
     * Set by initData; its groupId is the suffix that "shutNotify" texts must end with.
     */
    private LessonHourBean mlessonBean;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
    }

    public void loadMessages(String id, String lastMsgId) {
        // Requests a page of 20 messages before lastMsgId; the view receives either the list or
        // the error text.
        mModel.loadMessages(id, lastMsgId, 20)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<MessageBean>>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onMessageLoadedFail(e.message());
                    }

                    @Override
                    public void onNext(List<MessageBean> messageBeans) {
                        mRootView.onMessageLoadedSuccess(messageBeans);
                    }
                });
    }

    public void initTIMListener(String id) {
        // The conversation must be stored before the listener is added, because parseIMMessage
        // compares each incoming message against it.
        mGroupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, id);
        TIMManager.getInstance().addMessageListener(this);

        TIMUserConfig config = new TIMUserConfig();
        // Both forced offline and an expired signature are routed to the same login handling.
        config.setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                ResponseErrorListenerImpl.topLoginDeal(mApplication);
            }

            @Override
            public void onUserSigExpired() {
                ResponseErrorListenerImpl.topLoginDeal(mApplication);
            }
        });
        // GroupEvent is given the config before this presenter subscribes, so member join and quit
        // notices reach update.
        GroupEvent.getInstance().init(config);
        GroupEvent.getInstance().addObserver(this);
    }

    //获取用户信息
    public void getUserInfo() {
        mModel.getUserInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUserInfoFail(e.message());
                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        mRootView.onUserInfoSuccess(userInfoBean);
                    }
                });
    }

    //申请加入聊天室
    public void applyJoinRoom(final String id) {
        // Error code 10013 is handled exactly like success, so the view is told the lesson was
        // entered; any other error leaves the group instead.
        TIMGroupManager.getInstance().applyJoinGroup(id, "some reason", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (code == 10013) {
                    mIsInChatRoom = true;
                    if (mRootView != null)
                        mRootView.onEnterLessonSucc(null);
                } else
                    quitAVRoom(id);
            }

            @Override
            public void onSuccess() {
                mIsInChatRoom = true;
                //申请加入成功
                if (mRootView != null)
                    mRootView.onEnterLessonSucc(null);
            }
        });
    }

    //退出群聊
    public void quitAVRoom(String groupId) {
        TIMCallBack quitGroupCallback = new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Logger.d("退出失败 code==" + i + ",desc==" + s);
            }

            @Override
            public void onSuccess() {
                Logger.d("退出成功");
            }
        };

        // The cached chat-room info is cleared right after the quit request is issued, without
        // waiting for its callback.
        TIMGroupManager.getInstance().quitGroup(groupId, quitGroupCallback);
        CurChatRoomInfoCache.clear();
    }

    @Override
    public void onDestroy() {
        // Both registrations are removed before super.onDestroy, so no IM callback reaches a
        // released view.
        CurChatRoomInfoCache.clear();
        GroupEvent.getInstance().deleteObserver(this);
        TIMManager.getInstance().removeMessageListener(this);
        super.onDestroy();
        this.mErrorHandler = null;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        // Every batch goes to parseIMMessage, which does its own filtering.
        parseIMMessage(list);
        return false;
    }

    @Override
    public void update(Observable observable, Object data) {
        // 动态消息接收
        if (observable instanceof GroupEvent) {
            GroupEvent.NotifyCmd cmd = (GroupEvent.NotifyCmd) data;
            if (cmd.data instanceof TIMGroupTipsElem) {
                // A member count of 0 is skipped in both cases, so the view only sees nonzero
                // counts.
                long memberCount = ((TIMGroupTipsElem) cmd.data).getMemberNum();
                switch (cmd.type) {
                    case JOIN://有用户进入直播间
                        if (memberCount != 0)
                            mRootView.onMemberJoin(memberCount);
                        break;
                    case QUIT://有用户退出直播间
                        if (memberCount != 0)
                            mRootView.onMemberQuit(memberCount);
                        break;
                }
            }
        }
    }

    /**
     * 获取群信息
     *
     * @param groupId
     */
    public void getGroupInfo(String groupId) {
        List<String> groupList = new ArrayList<>();
        groupList.add(groupId);
        // The query holds only the one id, so on success only the first entry is read; on error
        // the view gets a count of 0.
        TIMGroupManagerExt.getInstance().getGroupDetailInfo(groupList, new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
            @Override
            public void onError(int i, String s) {
                mRootView.onCountSuccess(0);
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfo> timGroupDetailInfos) {
                TIMGroupDetailInfo info = timGroupDetailInfos.get(0);
                mRootView.onCountSuccess(info.getMemberNum());
            }
        });
    }

    /**
     * 功能：接受到消息后，解析IM，并回调Activity。
     */
    private void parseIMMessage(List<TIMMessage> msgList) {
        //设置当前会话消息已读
        if (msgList.size() > 0) {
            // Only the first message of the batch that belongs to the current group is marked
            // read, then the loop stops.
            TIMConversation c = mGroupConversation;
            if (c != null) {
                for (TIMMessage m : msgList) {
                    if (isCurrentGroupMessage(m)) {
                        TIMConversationExt ext = new TIMConversationExt(c);
                        ext.setReadMessage(m, null);
                        break;
                    }
                }
            }
        }

        //处理新消息，消息类型分为：文本、图片、位置、语音、视频、表情、自定义
        for (int i = msgList.size() - 1; i >= 0; i--) {
            TIMMessage msg = msgList.get(i);
            // Messages from other conversations are dropped unless their sender id is
            // "shutNotify", which is let through from any conversation.
            if (!isCurrentGroupMessage(msg) && !"shutNotify".equals(msg.getSender())) {
                continue;
            }
            long elementCount = msg.getElementCount();

            // Only text elements are handled; every other element type in the message is skipped.
            for (int index = 0; index < elementCount; ++index) {
                if (msg.getElement(index) != null) {
                    TIMElem msgElem = msg.getElement(index);
                    TIMElemType elemType = msgElem.getType();

                    String Sender = msg.getSender();

                    //若为文本消息，则进行文本处理，其他消息暂不处理
                    if (elemType == TIMElemType.Text) {
                        if (msg.isSelf()) {
                            // Own messages use the cached nickname, while other people's use their
                            // profile nickname, falling back to the sender id when the profile is
                            // missing or the nickname is "".
                            handleTextMessage(true, msgElem, CurUserInfoCache.nickname);
                        } else {
                            TIMUserProfile profile = msg.getSenderProfile();
                            if (profile != null && !profile.getNickName().equals("")) {
                                Sender = profile.getNickName();
                            }
                            handleTextMessage(false, msgElem, Sender);
                        }
                    }
                }
            }
        }
    }

    private boolean isCurrentGroupMessage(TIMMessage msg) {
        TIMConversation conv = msg.getConversation();
        // A message matches only when both conversations exist, the incoming one is a group, and
        // the two peers are equal.
        return mGroupConversation != null && conv != null
                && conv.getType() == TIMConversationType.Group
                && mGroupConversation.getPeer().equals(conv.getPeer());
    }

    //处理文本消息
    private void handleTextMessage(boolean isSelfSend, TIMElem elem, String Sender) {
        TIMTextElem e = (TIMTextElem) elem;
        // Texts from "shutNotify" are control messages and are never shown. With groupId "g7",
        // "1g7" fires the shut callback, "2g7" fires the unshut one, and any other text is
        // ignored.
        if ("shutNotify".equals(Sender)) {
            String msg = e.getText();
            Logger.d("11111111", msg);
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            if (msg.startsWith("1") && msg.endsWith(mlessonBean.groupId)) {
                this.mRootView.onShutNotifyListener();
            } else if (msg.startsWith("2") && msg.endsWith(mlessonBean.groupId)) {
                this.mRootView.onUnShutNotifyListener();
            }
        } else {
            // The timestamp is local time in seconds, for example 1700000000123 ms becomes
            // 1700000000.
            mRootView.onNewMessageSend(new MessageBean(isSelfSend, Sender, e.getText(), System.currentTimeMillis() / 1000));
        }
    }

    public void sendGroupText(TIMMessage msg) {
        if (mGroupConversation != null) {
            mGroupConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {

                @Override
                public void onError(int code, String desc) {
                    String errorDesc = desc;

                    // Codes 85, 6011 and 10017 are replaced with fixed messages (10017 with a
                    // localized string); any other code keeps the SDK's description.
                    if (code == 85) {
                        errorDesc = String.valueOf("Text too long");
                    } else if (code == 6011) {
                        errorDesc = String.valueOf("Host don't exit ");

                    } else if (code == 10017) {
                        errorDesc = ArmsUtils.getString(GlobalContext.getContext(), R.string.hint_has_been_banned);
                    }

                    if (mRootView == null) return;
                    mRootView.onNewMessageSendFail(errorDesc);
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    if (mRootView == null) return;
                    // On success the sent message's text elements are passed to handleTextMessage,
                    // so the sender sees their own message in the list; the name comes from
                    // MessageHelper instead of CurUserInfoCache.
                    for (int i = 0; i < timMessage.getElementCount(); ++i) {
                        TIMElem msgElem = timMessage.getElement(i);
                        if (msgElem == null || msgElem.getType() != TIMElemType.Text) continue;
                        if (timMessage.isSelf()) {
                            handleTextMessage(true, msgElem, MessageHelper.getNickName(mApplication));
                        } else {
                            TIMUserProfile profile = timMessage.getSenderProfile();
                            String name = profile != null ? profile.getNickName() : timMessage.getSender();
                            handleTextMessage(false, msgElem, name);
                        }
                    }
                }
            });
        }
    }

    public void getPlaybackMsgList(String groupId, long lessonEndTime, boolean isFirst) {
        // The response itself is not passed on; the view only learns that loading finished, or
        // gets the error text.
        mModel.getRecordChatMessagesFromCloud(lessonEndTime, groupId, isFirst)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlaybackMsgResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPlaybackMsgListFail(e.message());
                    }

                    @Override
                    public void onNext(PlaybackMsgResponse response) {
                        if (mRootView == null) return;
                        mRootView.onPlaybackMsgListLoaded();
                    }
                });
    }

    public void initData(LessonHourBean lessonBean) {
        this.mlessonBean = lessonBean;
    }
}
