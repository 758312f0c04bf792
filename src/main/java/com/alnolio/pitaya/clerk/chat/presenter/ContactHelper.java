/*
 * Serves a contact screen and a forward-to-many flow. contactList fetches contacts from
 * ClerkContactStore and reports the result to ContactView. sendMultiUsers sends the same text to
 * each listed user over a C2C conversation and reports each send outcome by casting the view to
 * TurnView. mSubscription tracks only the contactList request, and onDestroy hands it to
 * unsubscription.
 */
package com.alnolio.pitaya.clerk.chat.presenter;

import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;
import com.alnolio.data.bean.clerk.ContactsBean;
import com.alnolio.data.config.PerActivity;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.clerk.ClerkContactStore;
import com.alnolio.pitaya.clerk.chat.event.MessageEvent;
import com.alnolio.pitaya.clerk.chat.model.Message;
import com.alnolio.pitaya.clerk.chat.model.TextMessage;
import com.alnolio.pitaya.clerk.chat.modelview.ContactView;
import com.alnolio.pitaya.clerk.chat.modelview.TurnView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 获取联系人
 */
@PerActivity
public class ContactHelper extends BasePresenter<ContactView> {

    @Inject
    public ContactHelper() {}

    @Inject
    ClerkContactStore mClerkContactCloudDataStore;

    /**
     * Tracks only the contact list request; the message sends go through SDK callbacks and are not
     * held here.
     */
    private Subscription mSubscription;

    public void contactList() {
        // Hands the earlier list request to unsubscription before starting a new one, so only the
        // newest list request is tracked.
        unsubscription(mSubscription);
        mSubscription = mClerkContactCloudDataStore.contactList()
                .subscribe(new CloudSubscriber<ContactsBean>() {
                    @Override
                    public void onSuccessful(ContactsBean bean) {
                        // The view may be gone by the time the network replies; the result is then
                        // dropped.
                        if (mViewCallback != null) {
                            mViewCallback.onContactListSucc(bean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.onContactListFail(error.getMessage());
                        }
                    }
                });
    }

    /**
     * Takes a list of user identifiers and the text to forward; an empty list sends nothing and
     * produces no callbacks.
     */
    public void sendMultiUsers(List<String> mUserList, String turnMsg) {
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(turnMsg);
        message.addElement(elem);
        TIMManager.getInstance().getConversionList();

        // Each identifier gets its own C2C conversation and its own send, so forwarding to three
        // users produces three onTurnSucc or onTurnFail calls.
        for (String identify: mUserList){
            TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, identify);
            sendMessage(conversation, turnMsg);
        }
    }


    /**
     * 发送消息
     *
     */
    public void sendMessage(TIMConversation conversation, String turnMsg) {
        // Builds a fresh TextMessage from the text for every call, so each recipient gets a
        // separate message object.
        Message message = new TextMessage(turnMsg);
        conversation.sendMessage(message.getMessage(), new TIMValueCallBack<TIMMessage>() {//发送消息回调
            // The attached view must also implement TurnView; otherwise the cast throws
            // ClassCastException inside the SDK callback.
            @Override
            public void onError(int code, String desc) {//发送消息失败
                //错误码 code 和错误描述 desc，可用于定位请求失败原因
                //错误码 code 含义请参见错误码表
                if (mViewCallback != null) {
                    ((TurnView) mViewCallback).onTurnFail(desc);
                }
            }

            @Override
            public void onSuccess(TIMMessage msg) {//发送消息成功
                // Fires once per successful recipient, not once for the whole batch.
                if (mViewCallback != null) {
                    ((TurnView) mViewCallback).onTurnSucc();
                }
            }
        });
        // Posted right after the send starts, without waiting for the SDK result, so any open chat
        // observing MessageEvent can show the forwarded message.
        MessageEvent.getInstance().onNewMessage(message.getMessage());//抛出事件
    }

    @Override
    public void onDestroy() {
        // Releases only the contact list request; message sends already started still deliver
        // their callbacks, which the null check then drops if the view is detached.
        unsubscription(mSubscription);
    }
}
