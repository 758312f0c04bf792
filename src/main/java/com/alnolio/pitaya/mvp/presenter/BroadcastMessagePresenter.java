/*
 * Runs the chat for a live lesson room: it joins the room's IM group, turns incoming IM batches
 * and group tip events into view callbacks, sends text to the group, and fetches history, online
 * counts and playback messages through the model. applyJoinRoom stores the room id in
 * CurChatRoomInfoCache. loadMessages, getGroupInfo, quitAVRoom and the mute check in
 * handleTextMessage read that id later. initTIMListener must run first, because parseIMMessage
 * keeps room messages only once mGroupConversation is set, and sendGroupText does nothing without
 * it.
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
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.im.event.GroupEvent;
import com.alnolio.pitaya.mvp.contract.BroadcastMessageContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurChatRoomInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Gets IM messages through onNewMessages and group join or quit tips through update.
 * initTIMListener registers both hooks together, and removeTIMListener or onDestroy removes both.
 */
@ActivityScope
public class BroadcastMessagePresenter extends BasePresenter<BroadcastMessageContract.Model, BroadcastMessageContract.View> implements TIMMessageListener, Observer {

    private TIMConversation mGroupConversation;//这个课堂对应的会话
    /**
     * Set true when the join succeeds or the SDK answers with code 10013; quitAVRoom calls
     * quitGroup only while it is true.
     */
    private boolean mIsInChatRoom;
    private String mGroupId; //群组ID
    private boolean mIsFinish; // 消息是否拉取完毕
    /**
     * Timestamp of the next playback page from the last response; getMsgByTimestamp fetches that
     * page when asked for exactly this time.
     */
    private long mNextZoneTime;  //下一次时间戳
    private RxErrorHandler mErrorHandler;

    /**
     * Only the error handler is kept; the Application, ImageLoader and AppManager arguments are
     * accepted but not stored.
     */
    @Inject
    public BroadcastMessagePresenter(BroadcastMessageContract.Model model, BroadcastMessageContract.View rootView,
                                     RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * Undoes both registrations made by initTIMListener but leaves mGroupConversation set, so
     * sendGroupText still has a conversation to send through.
     */
    public void removeTIMListener() {
        TIMManager.getInstance().removeMessageListener(this);
        GroupEvent.getInstance().deleteObserver(this);
    }

    /**
     * Uses the room id held in CurChatRoomInfoCache, so that id must already be set. The chain is
     * bound to the view's lifecycle, so a result that arrives after the view ends is not
     * delivered.
     */
    public void loadMessages() {
        mModel.loadMessages(CurChatRoomInfoCache.roomId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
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

    public void onLineCount(String roomId) {
        mModel.onLineCount(roomId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Long>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCountFail(e.message());
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mRootView.onCountSuccess(aLong);
                    }
                });
    }

    /**
     * Builds the group conversation that parseIMMessage compares peers against and sendGroupText
     * sends through, then registers for messages and group tips.
     */
    public void initTIMListener(String chatRoomId) {
        mGroupConversation = TIMManager.getInstance()
                .getConversation(TIMConversationType.Group, chatRoomId);

        TIMManager.getInstance().addMessageListener(this);
        GroupEvent.getInstance().addObserver(this);
    }

    public void startEnterRoom(String roomId) {
    }

    /**
     * The room id is cached before the request so that quitAVRoom, reached from the error path,
     * quits and clears the same room. Both callbacks check mRootView because they can arrive after
     * the view is gone.
     */
    public void applyJoinRoom(String roomId) {
        CurChatRoomInfoCache.roomId = roomId;
        TIMGroupManager.getInstance().applyJoinGroup(roomId, "some reason", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // Already being a member counts as joined, and onEnterLessonSucc is called as
                // well. Any other error leaves the group if joined and clears the cached
                // room.
                if (code == 10013) {//已经在群中
                    mIsInChatRoom = true;
                    if (mRootView != null) {
                        mRootView.onEnterLessonSucc();
                    }
                } else {
                    quitAVRoom();
                }
            }

            @Override
            public void onSuccess() {
                mIsInChatRoom = true;
                if (mRootView != null) {//防止mRootView空指针
                    mRootView.onEnterLessonSucc();
                }
            }
        });
    }

    /**
     * quitGroup gets a null callback, so its outcome is ignored; the cache is cleared whether or
     * not a quit was sent.
     */
    public void quitAVRoom() {
        if (mIsInChatRoom) {
            TIMGroupManager.getInstance().quitGroup(CurChatRoomInfoCache.roomId, null);
        }

        CurChatRoomInfoCache.clear();
    }

    @Override
    public void onDestroy() {
        // Runs before the cache is cleared, because quitAVRoom reads the room id from the cache;
        // the unregistering below keeps SDK callbacks from reaching a view that is being torn
        // down.
        quitAVRoom();
        CurChatRoomInfoCache.clear();
        GroupEvent.getInstance().deleteObserver(this);
        TIMManager.getInstance().removeMessageListener(this);
        super.onDestroy();
        this.mErrorHandler = null;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        parseIMMessage(list);
        return false;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof GroupEvent) {
            GroupEvent.NotifyCmd cmd = (GroupEvent.NotifyCmd) data;
            if (cmd.data instanceof TIMGroupTipsElem) {
                TIMGroupTipsElem e = (TIMGroupTipsElem) cmd.data;
                long num = e.getMemberNum();
                switch (cmd.type) {
                    case JOIN:
                        if (num != 0) {
                            mRootView.onMemberJoin(num);
                        }
                        break;
                    case QUIT:
                        if (num != 0) {
                            mRootView.onMemberQuit(num);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Requests details for the single cached room and reports its member count, so success reads
     * only the first entry. An error is reported as a count of 0, not as a failure.
     */
    public void getGroupInfo() {
        List<String> groups = new ArrayList<>();
        groups.add(CurChatRoomInfoCache.roomId);
        TIMGroupManagerExt.getInstance().getGroupDetailInfo(groups,
                new TIMValueCallBack<List<TIMGroupDetailInfo>>() {

                    @Override
                    public void onError(int i, String s) {
                        mRootView.onCountSuccess(0l);
                    }

                    @Override
                    public void onSuccess(List<TIMGroupDetailInfo> timGroupDetailInfos) {
                        mRootView.onCountSuccess(timGroupDetailInfos.get(0).getMemberNum());
                    }
                });
    }

    /***
     * 接收消息处理
     *
     * @param msgs
     */
    private void parseIMMessage(List<TIMMessage> msgs) {
        // Only this room's messages are shown, plus mute notices from "shutNotify", which name
        // the room in their text and need not come through the room.
        List<TIMMessage> roomMsgs = new ArrayList<>();
        // shown keeps room messages and shutNotify notices in batch order; roomMsgs holds only the
        // room's messages, for the read mark below.
        List<TIMMessage> shown = new ArrayList<>();
        for (TIMMessage m : msgs) {
            TIMConversation c = m.getConversation();
            if (mGroupConversation != null && c != null && c.getType() == TIMConversationType.Group
                    && TextUtils.equals(mGroupConversation.getPeer(), c.getPeer())) {
                roomMsgs.add(m);
                shown.add(m);
            } else if ("shutNotify".equals(m.getSender())) {
                shown.add(m);
            }
        }
        // Marks the room as read using its first message in the batch; skipped when the batch
        // holds none or when no conversation is set.
        if (roomMsgs.size() > 0) {
            if (mGroupConversation != null) {
                TIMConversationExt ext = new TIMConversationExt(mGroupConversation);
                ext.setReadMessage(roomMsgs.get(0), null);
            }
        }
        msgs = shown;

        // Walks the filtered list from last to first, so the view gets messages in reverse batch
        // order: a batch [a, b, c] arrives as c, b, a.
        for (int i = msgs.size() - 1; i >= 0; i--) {
            TIMMessage msg = msgs.get(i);
            final long elementCount = msg.getElementCount();
            for (int j = 0; j < elementCount; j++) {
                // Null elements are skipped, and any element that is not Text is ignored.
                if (msg.getElement(j) == null) continue;
                TIMElem elem = msg.getElement(j);
                final TIMElemType elemType = elem.getType();
                // Starts as the sender id. For other people's messages it is replaced by the
                // profile nickname when that nickname is present and not empty. Own messages use
                // the cached user nickname instead.
                String identify = msg.getSender();
                if (elemType == TIMElemType.Text) {
                    if (msg.isSelf()) {
                        handleTextMessage(true, elem, CurUserInfoCache.nickname);
                    } else {
                        TIMUserProfile userProfile = msg.getSenderProfile();//获取到发送人信息
                        if (userProfile != null && !userProfile.getNickName().equals(""))
                            identify = userProfile.getNickName();
                        handleTextMessage(false, elem, identify);
                    }
                }
            }
        }
    }

    /**
     * 处理文本消息，禁言通知或普通聊天消息
     *
     * @param isSelf
     * @param elem
     * @param identify
     */
    private void handleTextMessage(boolean isSelf, TIMElem elem, String identify) {
        // The cast relies on both callers passing only Text elements.
        TIMTextElem text = (TIMTextElem) elem;
        // Text from the sender "shutNotify" is a mute notice, not chat, and never becomes a
        // MessageBean; empty text is dropped.
        if ("shutNotify".equals(identify)) {
            String msg = text.getText();
            Logger.d("11111111", msg);
            if (TextUtils.isEmpty(msg)) return;

            // The first character picks the action, and the text must end with the current room
            // id. With room id "r9", "1xr9" mutes and "2xr9" unmutes; a notice for another room,
            // or one with any other first character, does nothing.
            if (msg.startsWith("1") && msg.endsWith(CurChatRoomInfoCache.roomId)) {//禁言
                mRootView.onShutNotifyListener();
            } else if (msg.startsWith("2") && msg.endsWith(CurChatRoomInfoCache.roomId)) {//解除禁言

                mRootView.onUnShutNotifyListener();

            }
        } else {
            // The timestamp is the local time in seconds when the message is handled, not the
            // message's own send time.
            mRootView.onNewMessageSend(new MessageBean(isSelf, identify, text.getText(), System.currentTimeMillis() / 1000));
        }
    }

    /**
     * 发送文本消息
     *
     * @param message
     */
    public void sendGroupText(TIMMessage message) {
        // When initTIMListener has not set the conversation, nothing is sent and no callback
        // fires.
        if (mGroupConversation != null) {
            mGroupConversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) { //发送消息失败
                    //错误码 code 含义请参见错误码表
                    if (code == 85) {
                        desc = "Text too long";
                    } else if (code == 6011) {
                        desc = "Host don't exit ";
                    } else if (code == 10017) {
                        desc = ArmsUtils.getString(GlobalContext.getContext(), R.string.hint_has_been_banned);
                    }
                    // Codes 85, 6011 and 10017 get the replacement texts above; any other code
                    // passes the SDK's own desc to the view.
                    mRootView.onNewMessageSendFail(desc);
                }

                @Override
                public void onSuccess(TIMMessage msg) { //发送消息成功
                    // After success is reported, each Text element of the sent message goes
                    // through handleTextMessage, so it shows in the chat list like a received one.
                    mRootView.onNewMessageSendSuccess();
                    String identify;
                    for (int i = 0; i < msg.getElementCount(); i++) {
                        TIMElem elem = msg.getElement(i);
                        if (elem == null || elem.getType() != TIMElemType.Text) continue;
                        if (msg.isSelf()) {
                            handleTextMessage(true, elem, CurUserInfoCache.nickname);
                        } else {
                            //获取消息发送方昵称
                            TIMUserProfile userProfile = msg.getSenderProfile();
                            // Falls back to the sender id only when the message has no sender
                            // profile.
                            if (userProfile != null)
                                identify = userProfile.getNickName();
                            else identify = msg.getSender();
                            handleTextMessage(false, elem, identify);
                        }
                    }
                }
            });
        }
    }

    /**
     * Stores the group id that getMsgByTimestamp uses for later page fetches. A response only
     * updates mIsFinish and mNextZoneTime, and only a failure reaches the view.
     */
    public void getPlaybackMsgList(String groupId, long time, boolean isInit) {
        mGroupId = groupId;
        mModel.getRecordChatMessagesFromCloud(time, groupId, isInit)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlaybackMsgResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPlaybackMsgListFail(e.message());
                    }

                    @Override
                    public void onNext(PlaybackMsgResponse response) {
                        mIsFinish = response.isFinish;
                        mNextZoneTime = response.nextZoneTime;
                    }
                });
    }

    public void getMsgByTimestamp(final long time) {
        // Asking for exactly the next page's time fetches that page with isInit false; the lookup
        // below runs either way. After a response with nextZoneTime 1200, a call with 1200
        // triggers the page fetch, while 1199 does not.
        if (mNextZoneTime == time) {
            getPlaybackMsgList(mGroupId, mNextZoneTime, false);
        }
        // This chain is not bound to the view lifecycle, so both callbacks check mRootView before
        // using it.
        mModel.getPlaybackMsgByTimestamp(time)
                .subscribe(new CloudSubscriber<PlaybackMsg>(mErrorHandler) {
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
}
