/*
 * Connects a live room's group chat in the Tencent IM SDK to a MessageView. initTIMListener binds
 * the room's group conversation and registers a message listener and a group event listener.
 * Incoming batches flow through parseIMMessage and handleTextMessage to the view. sendGroupText
 * sends through the same conversation and echoes the sent text back through handleTextMessage.
 * loadMessages fetches earlier chat history for the cached room id from LiveDataStore. Text whose
 * sender resolves to "shutNotify" is read as a control notice that mutes, unmutes or takes the
 * user offline instead of being shown. initTIMListener must run before anything can be sent or
 * matched to the room, and onDestroy detaches the listeners and cancels the history load.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMGroupEventListener;
import com.tencent.TIMGroupTipsElem;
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
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.live.modelview.MessageView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class MessageHelper extends BasePresenter<MessageView> {
    @Inject
    LiveDataStore mLiveDataStore;
    /**
     * Used here only for the offonline call made when a matching "999:" shutNotify notice arrives.
     */
    @Inject
    PlaybackDataStore mPlaybackDataStore;
    /**
     * Null until initTIMListener runs; while null, isRoomMessage is false for every message and
     * sendGroupText sends nothing, and onDestroy does not reset it.
     */
    private TIMConversation mGroupConversation;
    /**
     * Holds the history load from loadMessages so that a repeated call or onDestroy can cancel it.
     */
    private Subscription mSubscription;

    @Inject
    public MessageHelper() {
    }

    /**
     * Must be called with the room's group id before messages can be matched or sent; calling it
     * again rebinds the conversation to the new id.
     */
    public void initTIMListener(String groupId) {
        mGroupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);   //获取群会话
        TIMManager.getInstance().addMessageListener(msgListener);                                                       //添加消息监听器
        TIMManager.getInstance().setGroupEventListener(gEventListener);                                                    //添加群组监听器
    }

    /**
     * 群组消息监听器
     */
    private TIMMessageListener msgListener = list -> {
        // 收到消息，消息的回调在这里处理
        parseIMMessage(list);
        return false;
    };

    /**
     * 群组事件监听器
     */
    private TIMGroupEventListener gEventListener = tipsElem -> {
        // Join tips report onMemberJoin, Kick and Quit tips report onMemberQuit, and any other tip
        // type is ignored; a member count of 0 is never passed to the view.
        TIMGroupTipsType type = tipsElem.getTipsType();//获取群提示的类型
        switch (type) {
            case Join:
                if (null != mViewCallback) {
                    long memberJoinNum = tipsElem.getMemberNum();
                    if (memberJoinNum != 0) {
                        mViewCallback.onMemberJoin(memberJoinNum);
                    }
                }
                break;
            case Kick:
            // Kick falls through to Quit, so a removed member is reported the same way as one who
            // left.
            case Quit:
                if (null != mViewCallback) {
                    long memberQuitNum = tipsElem.getMemberNum();
                    if (memberQuitNum != 0) {
                        mViewCallback.onMemberQuit(memberQuitNum);
                    }
                }
                break;
        }
    };

    /**
     * 进入直播间后获取之前的聊天记录
     */
    public void loadMessages() {
        // Cancels the previous history load first, so an earlier, slower load cannot deliver after
        // a newer one.
        unsubscription(mSubscription);
        // The room id is read from the static CurChatRoomInfoCache when the call starts, not from
        // the group id given to initTIMListener.
        mSubscription = mLiveDataStore.loadMessages(CurChatRoomInfoCache.roomId)
                .subscribe(new CloudSubscriber<List<MessageBean>>() {
                    @Override
                    public void onSuccessful(List<MessageBean> list) {
                        if (null != mViewCallback) {
                            mViewCallback.onNewMessageLoaded(list);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (null != mViewCallback) {
                            mViewCallback.onNewMessageLoadedFail(error.getMessage());
                        }
                    }
                });
    }

    /**
     * 解析IM收到的消息，只解析文本信息便可
     */
    private void parseIMMessage(List<TIMMessage> msgList) {
        // Passes the first message of this room in the batch to setReadMessage. Nothing is marked
        // for a batch without one or before initTIMListener has run.
        for (TIMMessage m : msgList) {
            if (isRoomMessage(m)) {
                mGroupConversation.setReadMessage(m);                    //将群文本消息设置为已读
                break;
            }
        }
        // Walks the batch from its last index to its first, so the view receives messages in
        // reverse of the list's order.
        for (int i = msgList.size() - 1; i >= 0; i--) {
            TIMMessage msg = msgList.get(i);
            // Other chats are skipped; "shutNotify" notices name the room in their text.
            if (!isRoomMessage(msg) && !"shutNotify".equals(msg.getSender())) continue;
            // Each Text element of a message is handled on its own, so a message with two text
            // elements yields two view entries; other element types are skipped.
            long elemCount = msg.getElementCount();
            for (int j = 0; j < elemCount; j++) {
                if (msg.getElement(j) != null) {
                    TIMElem elem = msg.getElement(j);
                    TIMElemType elemType = elem.getType(); //获取元素类型
                    String msgId = msg.getSender();  //获取消息发送者
                    if (elemType == TIMElemType.Text) {  //文本元素
                        //处理文本消息
                        if (msg.isSelf()) {
                            // Own messages show the room's cached nickname rather than a profile
                            // name.
                            handleTextMessage(true, elem, CurChatRoomInfoCache.nickName);
                        } else {
                            TIMUserProfile user = msg.getSenderProfile();
                            // The profile nickname is used when present and non-empty, else the
                            // sender id. Because handleTextMessage spots notices by this resolved
                            // name, a "shutNotify" sender is treated as a notice only when its
                            // nickname is absent, empty or itself "shutNotify".
                            String name = (user != null && (!user.getNickName().equals(""))) ? user.getNickName() : msgId;
                            handleTextMessage(false, elem, name);
                        }
                    }
                }
            }
        }
    }

    /**
     * True only when initTIMListener has bound a conversation and the message's conversation is a
     * group whose peer equals that conversation's peer.
     */
    private boolean isRoomMessage(TIMMessage msg) {
        TIMConversation c = msg.getConversation();
        return mGroupConversation != null && c != null && c.getType() == TIMConversationType.Group
                && TextUtils.equals(mGroupConversation.getPeer(), c.getPeer());
    }

    /**
     * Does nothing at all when no view is attached, including the shutNotify handling, so notices
     * that arrive while detached are dropped.
     */
    private void handleTextMessage(boolean isSelf, TIMElem elem, String nickName) {
        TIMTextElem textElem = (TIMTextElem) elem;
        if (null != mViewCallback) {
            // A notice text starting with "1" or "2" and ending with the current room id mutes or
            // unmutes the user. For room id "88", "1:88" calls onShutNotifyListener and "2:88"
            // calls onUnShutNotifyListener, while the same texts naming another room do nothing.
            if ("shutNotify".equals(nickName)) {
                String text = textElem.getText();
                Logger.d("11111111", text);
                if (!TextUtils.isEmpty(text)) {
                    //1: 你被禁言，2: 你被解除禁言
                    if (text.startsWith("1") && text.endsWith(CurChatRoomInfoCache.roomId)) {
                        mViewCallback.onShutNotifyListener();
                    } else if (text.startsWith("2") && text.endsWith(CurChatRoomInfoCache.roomId)) {
                        mViewCallback.onUnShutNotifyListener();
                    } else if (text.equals("999:" + CurUserInfoCache.clientId)) {
                        // A text equal to "999:" followed by the current client id is checked only
                        // after the mute and unmute cases fail, and it triggers an offonline call.
                        // onOfflineListener fires only when that call succeeds with errorCode
                        // 2000, and failures are ignored.
                        mPlaybackDataStore.offonline().subscribe(new CloudSubscriber<BaseResponse>() {
                            @Override
                            public void onSuccessful(BaseResponse baseResponse) {
                                if (baseResponse != null && baseResponse.errorCode == 2000) {
                                    mViewCallback.onOfflineListener();
                                }
                            }

                            @Override
                            public void onFailure(ResponseError error) {

                            }
                        });
                    }
                }
            } else {
                // Any other name becomes a chat entry carrying the given isSelf flag, name and
                // text.
                mViewCallback.onNewMessageSend(new MessageBean(isSelf, nickName, textElem.getText()));
            }
        }
    }

    //发送文本消息
    public void sendGroupText(TIMMessage tMessage) {
        // With no conversation bound, the message is neither sent nor reported as failed.
        if (mGroupConversation != null) {
            mGroupConversation.sendMessage(tMessage, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int i, String s) {
                    // Error codes 85, 6011 and 10017 get fixed messages, the last taken from a
                    // string resource. Any other code passes the SDK's own message to the view,
                    // and the log keeps the original code and message either way.
                    String str = s;
                    if (i == 85) {
                        str = String.valueOf("Text too long");
                    } else if (i == 6011) {
                        str = String.valueOf("Host don't exit ");
                    } else if (i == 10017) {
                        str = String.valueOf(ResUtils.getString(R.string.hint_has_been_banned));
                    }
                    if (null != mViewCallback) {
                        mViewCallback.onNewMessageSendFail(str);
                    }
                    DebugLog.d("ChatRoomHelper:onError send message failed. code: " + i + " errmsg: " + s);
                }

                @Override
                public void onSuccess(TIMMessage tiMessage) {
                    // On success, the sent message's text elements go through handleTextMessage,
                    // which is how the user's own line reaches the view; null and non-text
                    // elements are skipped.
                    for (int i = 0; i < tiMessage.getElementCount(); ++i) {
                        TIMElem elem = tiMessage.getElement(i);
                        if (elem == null || elem.getType() != TIMElemType.Text) continue;
                        if (tiMessage.isSelf()) {
                            handleTextMessage(true, elem, CurChatRoomInfoCache.nickName);
                        } else {
                            TIMUserProfile user = tiMessage.getSenderProfile();
                            // Unlike parseIMMessage, an empty profile nickname is kept here; the
                            // sender id is used only when there is no profile.
                            String name = (user != null) ? user.getNickName() : tiMessage.getSender();
                            handleTextMessage(false, elem, name);
                        }
                    }
                    DebugLog.d("ChatRoomHelper:onSuccess Send text Msg ok");
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Undoes what initTIMListener and loadMessages set up; the conversation reference itself
        // is kept.
        unsubscription(mSubscription);
        TIMManager.getInstance().removeMessageListener(msgListener);
        TIMManager.getInstance().setGroupEventListener(null);
    }
}
