/*
 * Drives one IM conversation screen by calling the IM SDK directly instead of a model. init binds
 * the conversation for a type and peer. start registers this presenter on the MessageEvent and
 * RefreshEvent singletons, loads the newest page of history and restores any saved draft. stop,
 * which onDestroy also runs, removes those registrations. A sent message is posted through
 * MessageEvent at once and a null event follows on success, and a flag keeps history paging to one
 * request at a time.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.alnolio.pitaya.im.event.MessageEvent;
import com.alnolio.pitaya.im.event.RefreshEvent;
import com.alnolio.pitaya.mvp.contract.ChatContract;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * 单聊：历史消息、发送、已读、草稿；新消息经MessageEvent到达
 */
@ActivityScope
public class ChatPresenter extends BasePresenter<IModel, ChatContract.View> implements Observer {
    //每页消息数
    private static final int LAST_MESSAGE_NUM = 20;

    /**
     * Null until init runs. sendMessage, getMessage, readMessages, saveDraft and update return
     * without acting while it is null, but start does not check it.
     */
    private TIMConversation conversation;
    //正在获取历史消息时忽略新的请求
    private boolean isGettingMessage;

    @Inject
    public ChatPresenter(ChatContract.View rootView) {
        // No model is passed, so mModel stays null and every request goes through conversation to
        // the IM SDK.
        super(null, rootView);
    }

    /**
     * 构造会话
     */
    public void init(String identify, TIMConversationType type) {
        conversation = TIMManager.getInstance().getConversation(type, identify);
    }

    /**
     * Registers for new messages, loads the first page and restores the draft; init must run first.
     */
    public void start() {
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
        // A null anchor asks for the newest LAST_MESSAGE_NUM messages, which is 20.
        getMessage(null);
        TIMConversationExt ext = new TIMConversationExt(conversation);
        if (ext.hasDraft()) {
            mRootView.showDraft(ext.getDraft());
        }
    }

    public void stop() {
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
    }

    /**
     * 发送消息，先显示，成功后再刷新
     */
    public void sendMessage(final TIMMessage message) {
        if (conversation == null) {
            return;
        }
        // The SDK calls back later, so the post of the message after this call runs first. On
        // failure the view gets back the same message object it was shown, so it can mark that
        // entry. On success a null event is posted, and update turns it into showMessage(null).
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (mRootView != null) {
                    mRootView.onSendMessageFail(code, desc, message);
                }
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                MessageEvent.getInstance().onNewMessage(null);
            }
        });
        MessageEvent.getInstance().onNewMessage(message);
    }

    /**
     * 获取message之前的一页历史消息（null为最新一页）
     */
    public void getMessage(TIMMessage message) {
        if (conversation == null || isGettingMessage) {
            return;
        }
        // The flag is set before the async call and cleared in both callbacks. A second call made
        // while a page is loading, such as a repeated scroll to the top, is dropped rather than
        // queued. An error clears the flag but shows nothing to the view.
        isGettingMessage = true;
        new TIMConversationExt(conversation).getMessage(LAST_MESSAGE_NUM, message, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                isGettingMessage = false;
            }

            @Override
            public void onSuccess(List<TIMMessage> msgs) {
                isGettingMessage = false;
                if (mRootView != null) {
                    mRootView.showMessage(msgs);
                }
            }
        });
    }

    /**
     * 会话全部已读
     */
    public void readMessages() {
        if (conversation != null) {
            new TIMConversationExt(conversation).setReadMessage(null, null);
        }
    }

    /**
     * 保存草稿，空消息清除草稿
     */
    public void saveDraft(TIMMessage message) {
        if (conversation == null) {
            return;
        }
        TIMConversationExt ext = new TIMConversationExt(conversation);
        // The old draft is always cleared first, so a null message or one with zero elements
        // leaves no draft. A message with two elements yields a draft holding element 0 and then
        // element 1.
        ext.setDraft(null);
        if (message != null && message.getElementCount() > 0) {
            TIMMessageDraft draft = new TIMMessageDraft();
            for (int i = 0; i < message.getElementCount(); i++) {
                draft.addElem(message.getElement(i));
            }
            ext.setDraft(draft);
        }
    }

    /**
     * A null message (a send finished) refreshes; a message of this conversation is shown and read.
     */
    @Override
    public void update(Observable observable, Object data) {
        // A message belongs here only when both its conversation type and its peer match this
        // conversation; messages for other chats are ignored. A matching message is marked read at
        // once because the chat is open on screen.
        if (observable instanceof MessageEvent && mRootView != null && conversation != null) {
            TIMMessage msg = (TIMMessage) data;
            if (msg == null) {
                mRootView.showMessage((TIMMessage) null);
            } else if (msg.getConversation() != null
                    && msg.getConversation().getType() == conversation.getType()
                    && conversation.getPeer().equals(msg.getConversation().getPeer())) {
                mRootView.showMessage(msg);
                readMessages();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering comes before super.onDestroy because the observables are singletons that
        // hold references to their observers. Without it this presenter would keep getting updates
        // and stay reachable after the screen is gone.
        stop();
        super.onDestroy();
    }
}
