/*
 * Feeds a conversation-list view from the IM SDK. getConversation hands over the current list,
 * then asks each conversation for its newest message and passes each reply on as it arrives, in
 * whatever order the replies come. After setBaseView the presenter also observes two shared event
 * objects and forwards new messages and refresh requests to the view, until onDestroy removes it.
 * Every path checks the view field first, because replies and events come in after the call that
 * started them.
 */
package com.alnolio.pitaya.clerk.chat.presenter;

import com.tencent.TIMConversation;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;
import com.alnolio.pitaya.clerk.chat.event.MessageEvent;
import com.alnolio.pitaya.clerk.chat.event.RefreshEvent;
import com.alnolio.pitaya.clerk.chat.modelview.ConversationView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * The logged-in user's IM conversations: the list with each one's last message, then every new
 * message as it arrives.
 */
public class ConversationPresenter extends BasePresenter<ConversationView> implements Observer {

    @Inject
    public ConversationPresenter() {
    }

    @Override
    public void setBaseView(ConversationView view) {
        super.setBaseView(view);
        // Observable ignores an observer that is already registered, so calling this again does
        // not double the updates.
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
    }

    /**
     * Hands the conversation list to the view, then each conversation's last message.
     */
    public void getConversation() {
        if (mViewCallback == null) {
            return;
        }
        List<TIMConversation> list = TIMManager.getInstance().getConversionList();
        mViewCallback.initView(list);
        for (TIMConversation conversation : list) {
            // Asking for one message with no starting message gives just the newest one; an empty
            // reply leaves that conversation unchanged.
            conversation.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onError(int code, String desc) {
                    if (mViewCallback != null) {
                        mViewCallback.updateMessageFail(desc);
                    }
                }

                @Override
                public void onSuccess(List<TIMMessage> msgs) {
                    if (mViewCallback != null && msgs != null && !msgs.isEmpty()) {
                        mViewCallback.updateMessage(msgs.get(0));
                    }
                }
            });
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        if (mViewCallback == null) {
            return;
        }
        if (observable instanceof MessageEvent) {
            // The event's data must be a TIMMessage, or this cast throws ClassCastException.
            mViewCallback.updateMessage((TIMMessage) data);
        } else if (observable instanceof RefreshEvent) {
            mViewCallback.refresh();
        }
    }

    @Override
    public void onDestroy() {
        // The shared event objects would otherwise keep this presenter reachable and keep calling
        // update after it is destroyed.
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
        super.onDestroy();
    }
}
