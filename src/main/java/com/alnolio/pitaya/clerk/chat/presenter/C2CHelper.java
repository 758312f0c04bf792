/*
 * Drives one peer-to-peer chat on the Tencent IM SDK. initC2cChat binds the conversation for a
 * peer, requests a first history page and shows any stored draft; the history, read, draft and
 * single-argument send methods all rely on that field, so it must run first. Sent messages are
 * posted to MessageEvent at once and again as null after a successful send. start registers this
 * helper with MessageEvent and RefreshEvent, and update forwards matching or null message events
 * to the view and marks the conversation read. stop, which onDestroy also calls, removes both
 * registrations.
 */
package com.alnolio.pitaya.clerk.chat.presenter;

import android.support.annotation.Nullable;
import android.util.Log;

import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;
import com.tencent.TIMValueCallBack;
import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.clerk.chat.event.MessageEvent;
import com.alnolio.pitaya.clerk.chat.event.RefreshEvent;
import com.alnolio.pitaya.clerk.chat.modelview.ChatView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * 1. 获取消息的监听
 * 2. 设置已读的接口
 * 3. 获取获取消息接口
 * 4. 获取C2C的实例
 */
@PerActivity
public class C2CHelper extends BasePresenter<ChatView> implements Observer {
    private static final String TAG = "C2CHelper";
    private TIMConversation conversation;
    /**
     * Page size for every history request; each getMessage call asks the SDK for up to 20
     * messages.
     */
    private final int LAST_MESSAGE_NUM = 20;
    /**
     * Set while a history request is in flight, so that overlapping requests are dropped.
     */
    private boolean isGetingMessage=false;

    @Inject
    public C2CHelper() { }

    /**
     * 构造C2C的对话
     * @param peer
     */
    public void initC2cChat(String peer){
        // Calls mViewCallback without a null check, so a view must be attached first.
        // getMessage(null) passes no anchor message, and the draft is shown only if the SDK
        // reports one.
        conversation = TIMManager.getInstance()
                .getConversation(TIMConversationType.C2C, peer);
        getMessage(null);
        if(conversation.hasDraft()){
            mViewCallback.showDraft(conversation.getDraft());
        }
    }

    /**
     * 发送消息接口映射，发送接口自己处理，当消息发送成功后，抛出消息事件通知观察者
     */
    public void sendMessage(TIMMessage message) {
        // The message is handed to the view on failure, so the view knows which of several pending
        // messages failed.
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>(){//发送消息回调
            @Override
            public void onError(int code, String desc){//发送消息失败
                //错误码 code 和错误描述 desc，可用于定位请求失败原因
                //错误码 code 含义请参见错误码表
                mViewCallback.onSendMessageFail(code, desc,message);
            }

            @Override
            public void onSuccess(TIMMessage msg) {//发送消息成功
                // A null event carries no message; update still passes it to showMessage and marks
                // the chat read.
                MessageEvent.getInstance().onNewMessage(null);//抛出事件，目的是刷新页面
            }
        });
        // Posted right away, before the SDK answers, so the view shows the outgoing message
        // without waiting; a later failure arrives separately through onSendMessageFail.
        MessageEvent.getInstance().onNewMessage(message);//抛出事件
    }

    /**
     * Same flow as the single-argument send, but on a conversation the caller supplies; the
     * conversation field is not touched, so this works even before initC2cChat.
     */
    public void sendMessage(TIMConversation conversation, TIMMessage message) {
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>(){//发送消息回调
            @Override
            public void onError(int code, String desc){//发送消息失败
                //错误码 code 和错误描述 desc，可用于定位请求失败原因
                //错误码 code 含义请参见错误码表
                mViewCallback.onSendMessageFail(code, desc,message);
            }

            @Override
            public void onSuccess(TIMMessage msg) {//发送消息成功
                MessageEvent.getInstance().onNewMessage(null);//抛出事件，目的是刷新页面
            }
        });
        MessageEvent.getInstance().onNewMessage(message);//抛出事件
    }

    /**
     * 发送在线消息
     * @param message
     */
    public void sendOnlineMessage(TIMMessage message) {
        // Unlike sendMessage, this posts no MessageEvent, neither before nor after the send, so
        // the view only hears about failures.
        conversation.sendOnlineMessage(message, new TIMValueCallBack<TIMMessage>(){//发送消息回调
            @Override
            public void onError(int code, String desc){//发送消息失败
                //错误码 code 和错误描述 desc，可用于定位请求失败原因
                //错误码 code 含义请参见错误码表
                mViewCallback.onSendMessageFail(code, desc,message);
            }

            @Override
            public void onSuccess(TIMMessage msg) {//发送消息成功

            }
        });
    }



    /**
     * Must be paired with stop; while registered, each notification from the two singletons
     * reaches update.
     */
    public void start() {
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
    }

    /**
     * Removes both registrations so the singletons stop calling back into a dead screen.
     */
    public void stop() {
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
    }

    /**
     * 获取当前会话
     * @return 会话
     */
    public TIMConversation getConversation() {
        return conversation;
    }

    /**
     * 添加新消息通知
     * @param observable
     * @param data
     */
    @Override
    public void update(Observable observable, Object data) {
        // Called by the observed singletons; the RefreshEvent branch currently reacts to nothing.
        if (observable instanceof MessageEvent){
            // Because && binds tighter than ||, this reads as null OR (same peer AND same type).
            // For example, a message from peer A in a C2C chat with A passes, a message from peer
            // B is ignored, and a null event passes the first test alone without ever being
            // dereferenced.
            TIMMessage msg= (TIMMessage) data;
            //普通消息
            if (msg==null||msg.getConversation().getPeer().equals(conversation.getPeer())&&msg.getConversation().getType()==conversation.getType()){
                // Every accepted event, including a null one, is shown and then marks the whole
                // conversation read.
                mViewCallback.showMessage(msg); //收到消息显示消息
                readMessages(); //消息已读
            }
        }else if(observable instanceof  RefreshEvent){
        }
    }

    /**
     * 从服务器获取历史消息，正在获取时忽略新的请求
     * @param message
     */
    public void getMessage(@Nullable TIMMessage message){
        // A second call during a fetch returns immediately and is not queued, so a
        // scroll-triggered load can be lost while the first page loads.
        if (isGetingMessage)return;
        isGetingMessage=true;
        // message is the anchor passed to the SDK together with the page size; initC2cChat passes
        // null.
        conversation.getMessage(LAST_MESSAGE_NUM, message, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {//获取消息失败
                //接口返回了错误码 code 和错误描述 desc，可用于定位请求失败原因
                //错误码 code 含义请参见错误码表
                isGetingMessage=false;
                // On error the flag is cleared first, so a later call can retry; the view is not
                // told about the failure.
                Log.e(TAG, "get message error" + desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> msgs) {//获取消息成功
                // The flag is cleared before the view is updated, so the view may trigger the next
                // page from inside showMessage.
                isGetingMessage=false;
                mViewCallback.showMessage(msgs);
            }
        });
    }

    public void readMessages() {
        // Marks the whole conversation read, not a single message.
        conversation.setReadMessage();
    }

    public void saveDraft(TIMMessage message) {
        // Clearing first means that a null or empty message removes any old draft instead of
        // keeping it.
        conversation.setDraft(null);
        if (message != null && message.getElementCount() > 0) {
            TIMMessageDraft draft = new TIMMessageDraft();
            // Copies each element in order; for example, a message with one text and one image
            // element becomes a two-element draft.
            for (int i = 0; i < message.getElementCount(); i++) {
                draft.addElem(message.getElement(i));
            }
            conversation.setDraft(draft);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from both event singletons so this presenter is not kept alive by them after
        // the screen closes.
        stop();
    }
}
