/*
 * Drives a live chat room screen by binding to one IM group conversation and turning that group's
 * text messages into MessageBean items for the ChatRoomView, including the echo of messages this
 * user sends. Join, Kick and Quit tips are reported to the view with getMemberNum. Text from the
 * sender "shutNotify" is read as a control notice rather than chat and can trigger the shut,
 * unshut or offline callbacks. initTIMListener must run first, because room filtering and sending
 * both depend on mGroupConversation. History loading and Wi-Fi checks run as Rx subscriptions that
 * onDestroy drops, and every callback checks mViewCallback because onDestroy sets it to null.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMGroupEventListener;
import com.tencent.TIMGroupTipsType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;
import com.alnolio.data.bean.live.MessageBean;
import com.alnolio.data.cache.CurChatRoomInfoCache;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.repository.service.live.LiveDataStore;
import com.alnolio.data.repository.service.live.PlaybackDataStore;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.NetUtils;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.BaseHelper;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.live.modelview.ChatRoomView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class LiveHelper extends BaseHelper<ChatRoomView> {
    /**
     * Subscription of the latest history load; each loadMessages call replaces it and onDestroy
     * drops it.
     */
    private Subscription mSubscription;

    /**
     * Subscription of the latest check from checkWifiStatus; onDestroy drops it.
     */
    private Subscription mNetChangeSubscribe;
    @Inject
    LiveHelper() {

    }

    @Inject
    LiveDataStore mLiveDataStore;
    @Inject
    PlaybackDataStore mPlaybackDataStore;
    @Inject
    SystemService mSystemService;

    /**
     * Conversation of the current room, set by initTIMListener and cleared by onDestroy; while it
     * is null, isRoomMessage is false for every message and sendGroupText does nothing.
     */
    private TIMConversation mGroupConversation;

    /**
     * The id given here names the group that isRoomMessage compares every incoming message
     * against, so this must run before any message can be shown or sent.
     */
    public void initTIMListener(String id) {
        mGroupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, id);
        TIMManager.getInstance().addMessageListener(msgListener);
        TIMManager.getInstance().setGroupEventListener(gEventListener);
    }

    /**
     * Kick and Quit share the quit callback, other tip types are ignored, and a getMemberNum of 0
     * is not reported.
     */
    private TIMGroupEventListener gEventListener =  elem -> {
        TIMGroupTipsType type = elem.getTipsType();

        switch (type) {
            case Join:
                if (mViewCallback != null){
                    long tag = elem.getMemberNum();
                    if (tag != 0){
                        mViewCallback.onMemberJoin(tag);
                    }
                }
                break;
            case Kick:
            case Quit:
                if (mViewCallback != null) {
                    long tag = elem.getMemberNum();
                    if (tag != 0){
                        mViewCallback.onMemberQuit(tag);
                    }
                }
                break;
        }
    };

    /**
     * Every incoming batch goes to parseIMMessage, whatever its conversation, because the
     * filtering by room happens there.
     */
    private TIMMessageListener msgListener = timMessages -> {
        parseIMMessage(timMessages);
        return false;
    };

    //IM消息处理
    private void parseIMMessage(List<TIMMessage> msgs) {
        // A batch without a message of this room marks nothing as read. The read mark is taken
        // from the first message of this room in the list.
        for (TIMMessage m : msgs) {
            if (isRoomMessage(m)) {
                mGroupConversation.setReadMessage(m);
                break;
            }
        }
        // The batch is walked from its last entry to its first, so for a list A, B, C the view is
        // given C, then B, then A.
        for (int i = msgs.size() - 1; i >= 0; i--) {
            TIMMessage msg = msgs.get(i);
            // Other chats are skipped; "shutNotify" notices name the room in their text.
            if (!isRoomMessage(msg) && !"shutNotify".equals(msg.getSender())) continue;
            long cnt = msg.getElementCount();
            for (int j = 0; j < cnt; ++j) {
                // Empty element slots are skipped, and only Text elements reach the view; elements
                // of any other type are dropped without notice.
                if (msg.getElement(j) == null) continue;
                TIMElem elem = msg.getElement(j);
                TIMElemType type = elem.getType();
                String senderId = msg.getSender();

                if (type == TIMElemType.Text) {
                    // Own messages take the cached room nickname rather than the sender profile.
                    if (msg.isSelf()) {
                        handleTextMessage(true, elem, CurChatRoomInfoCache.nickName);

                    } else {
                        TIMUserProfile sendUser = msg.getSenderProfile();
                        String nickname;
                        // A missing profile or an empty nickname falls back to the sender id.
                        if (sendUser != null && !sendUser.getNickName().equals("")) {
                            nickname = sendUser.getNickName();
                        } else {
                            nickname = senderId;
                        }
                        // The sender id is passed on so handleTextMessage can tell "shutNotify"
                        // notices apart from chat.
                        handleTextMessage(false, elem, nickname, senderId);

                    }
                }
            }
        }
    }

    /**
     * True only for group messages whose peer matches the bound conversation's peer;
     * TextUtils.equals also counts two null peers as equal.
     */
    private boolean isRoomMessage(TIMMessage msg) {
        TIMConversation c = msg.getConversation();
        return mGroupConversation != null && c != null && c.getType() == TIMConversationType.Group
                && TextUtils.equals(mGroupConversation.getPeer(), c.getPeer());
    }

    /**
     * Overload for own messages, which carry no sender id and so are never read as notices.
     */
    private void handleTextMessage(boolean isSelf, TIMElem elem, String nickname) {
        handleTextMessage(isSelf, elem, nickname, null);
    }

    private void handleTextMessage(boolean isSelf, TIMElem elem, String nickname, String senderId) {
        // Both callers pass only Text elements, which makes this cast hold.
        TIMTextElem textElem = (TIMTextElem) elem;
        if (mViewCallback != null) {
            if (!isSelf && "shutNotify".equals(senderId)) {//当是通知消息的时候
                String string = textElem.getText();
                Logger.d("11111111", string);
                if(!TextUtils.isEmpty(string)){
                    // Checks run in order: with roomId 42, a text starting with 1 and ending in 42
                    // shuts, one starting with 2 and ending in 42 unshuts, and only an exact match
                    // of "999:" plus the client id starts the offline request; an empty or
                    // unmatched notice is dropped and never shown as chat.
                    if(string.startsWith("1") && string.endsWith(CurChatRoomInfoCache.roomId)){
                        mViewCallback.onShutNotifyListener();
                    }else if(string.startsWith("2") && string.endsWith(CurChatRoomInfoCache.roomId)){
                        mViewCallback.onUnShutNotifyListener();
                    }else if (string.equals("999:" +  CurUserInfoCache.clientId)){
                        // The view goes offline only after the server answers with errorCode 2000;
                        // any other code, a null response or a failure changes nothing.
                        mPlaybackDataStore.offonline().subscribe(new CloudSubscriber<BaseResponse>() {
                            @Override
                            public void onSuccessful(BaseResponse baseResponse) {
                                if (baseResponse != null){
                                    if (baseResponse.errorCode == 2000 && mViewCallback != null){
                                        mViewCallback.onOfflineListener();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(ResponseError e) {

                            }
                        });
                    }
                }
                //如果文字为1开头就是关小黑屋如果为2开头描述就是解除关小黑屋

            } else {
                // The timestamp is this device's time in whole seconds, so 12,345 ms gives 12.
                mViewCallback.onNewMessageSend(new MessageBean(isSelf, nickname, textElem.getText(), System.currentTimeMillis() / 1000));
            }

        }
    }


    //发送文本
    public void sendGroupText(TIMMessage tMessage) {
        // Without a bound conversation the message is dropped, and the view gets no success or
        // failure callback.
        if (mGroupConversation != null) {
            mGroupConversation.sendMessage(tMessage, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int i, String s) {
                    String msg = s;
                    // Three codes get their own text, 10017 a localized string; any other code
                    // passes the SDK's message through as it is.
                    if (i == 85) {
                        msg = String.valueOf("Text too long");
                    } else if (i == 6011) {
                        msg = String.valueOf("Host don't exit ");
                    } else if (i == 10017) {
                        msg = String.valueOf(ResUtils.getString(R.string.hint_has_been_banned));
                    }

                    if (mViewCallback != null) {
                        mViewCallback.onNewMessageSendFail(msg);
                    }

                    DebugLog.d("ChatRoomHelper:onError send message failed. code: " + i + " errmsg: " + s);
                }

                @Override
                public void onSuccess(TIMMessage tims) {
                    // Each Text element of the sent message is fed back through handleTextMessage,
                    // so the sender sees its own line in the list the same way incoming lines
                    // appear.
                    for (int i = 0; i < tims.getElementCount(); i++) {
                        TIMElem elem = tims.getElement(i);
                        if (elem == null || elem.getType() != TIMElemType.Text) continue;
                        if (tims.isSelf()) {
                            handleTextMessage(true, elem, CurChatRoomInfoCache.nickName);
                        } else {
                            TIMUserProfile sendUser = tims.getSenderProfile();
                            String nickname;
                            if (sendUser != null) {
                                nickname = sendUser.getNickName();
                            } else {
                                nickname = tims.getSender();
                            }
                            handleTextMessage(false, elem, nickname, tims.getSender());
                        }
                    }
                    DebugLog.d("ChatRoomHelper:onSuccess Send text Msg ok");
                }
            });
        }
    }

    //删除监听
    public void notifyQuitReady() {
        // Only the message listener is detached here; the group event listener stays until
        // onDestroy, and readyToQuit runs after the detaching.
        TIMManager.getInstance().removeMessageListener(msgListener);
        msgListener = null;
        if (mViewCallback != null) {
            mViewCallback.readyToQuit();
        }
    }

    /**
     * 加载历史消息
     */
    public void loadMessages() {
        // The earlier history request is handed to unsubscription before the new one is stored, so
        // only one load is tracked at a time.
        unsubscription(mSubscription);
        // Loads by the cached room id, not by the id passed to initTIMListener.
        mSubscription = mLiveDataStore.loadMessages(CurChatRoomInfoCache.roomId)
                .subscribe(new CloudSubscriber<List<MessageBean>>() {
                    @Override
                    public void onSuccessful(List<MessageBean> messageBeen) {
                        if (mViewCallback != null) {

                            mViewCallback.onNewMessageLoaded(messageBeen);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError e) {
                        if (mViewCallback != null) {
                            mViewCallback.onNewMessageLoadedFail(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 清除liveHelper，释放资源
     */
    @Override
    public void onDestroy() {
        // Callbacks still pending from untracked calls, such as the offline request or a send
        // result, meet a null view after this and do nothing.
        unsubscription(mSubscription);
        unsubscription(mNetChangeSubscribe);
        mViewCallback = null;
        gEventListener = null;
        mGroupConversation = null;
        // Clears the SDK's group event and member update listeners; the message listener is
        // removed in notifyQuitReady.
        TIMManager.getInstance().setGroupEventListener(null);
        TIMManager.getInstance().setGroupMemberUpdateListener(null);
        System.gc();
    }

    public void checkWifiStatus() {
        unsubscription(mNetChangeSubscribe);
        // The result reaches the view with the flag false, while checkWifiListener passes true, so
        // the view can tell which path reported.
        mNetChangeSubscribe = mPlaybackDataStore.isWifi().subscribe(s -> {
            if (mViewCallback != null) {
                mViewCallback.onWifiListener(s, false);
            }
        });
    }

    public void checkWifiListener(Context context) {
        // Reads the network type at once through NetUtils instead of subscribing.
        String type = NetUtils.getNetworkType(context);
        if (mViewCallback != null) {
            mViewCallback.onWifiListener(type, true);
        }
    }

    /**
     * This and showFullScreen only delegate to SystemService and keep no state here.
     */
    public boolean checkDeviceHasNavigationBar(Context context) {
        return mSystemService.checkDeviceHasNavigationBar(context);
    }

    public void showFullScreen(BaseActivity baseActivity, boolean showInput) {
        mSystemService.showFullScreen(baseActivity, showInput);
    }
}
