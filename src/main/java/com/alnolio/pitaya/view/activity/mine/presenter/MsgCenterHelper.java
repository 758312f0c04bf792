package com.alnolio.pitaya.view.activity.mine.presenter;

import android.text.TextUtils;

import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.pitaya.clerk.chat.event.MessageEvent;
import com.alnolio.pitaya.clerk.chat.model.NomalConversation;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.mine.modelview.MsgCenterView;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import rx.Subscription;

/**
 * The message centre's unread state: the server's unread counts (likes, comments, system
 * messages), and the IM chats with the online reviewer and with the study leader, whose messages
 * are handed to the view as they come.
 */
public class MsgCenterHelper extends BasePresenter<MsgCenterView> implements Observer {

    @Inject
    AccountDataStore mAccountDataStore;

    private Subscription mSubscription;
    private NomalConversation mOnlineConversation;
    private NomalConversation mStudyConversation;

    @Inject
    public MsgCenterHelper() {
    }

    @Override
    public void setBaseView(MsgCenterView view) {
        super.setBaseView(view);
        MessageEvent.getInstance().addObserver(this);
    }

    public void getUnReadNum() {
        unsubscription(mSubscription);
        mSubscription = mAccountDataStore.getUnReadNum()
                .subscribe(new CloudSubscriber<UnreadNumBean>() {
                    @Override
                    public void onSuccessful(UnreadNumBean bean) {
                        if (mViewCallback != null) {
                            mViewCallback.getUnreadNumSuccess(bean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.getUnreadNumFail(error.getMessage());
                        }
                    }
                });
    }

    /**
     * Opens the chat with the online reviewer and hands its last message to onlineDataDeal.
     */
    public void initOnlineDatas(String identifier) {
        mOnlineConversation = conversation(identifier);
        lastMessage(mOnlineConversation, true);
    }

    /**
     * Opens the chat with the study leader and hands its last message to studyDataDeal.
     */
    public void initStudyLeaderDatas(String identifier) {
        mStudyConversation = conversation(identifier);
        lastMessage(mStudyConversation, false);
    }

    public NomalConversation getOnlineConversation() {
        return mOnlineConversation;
    }

    public NomalConversation getStudyConversation() {
        return mStudyConversation;
    }

    private static NomalConversation conversation(String identifier) {
        if (TextUtils.isEmpty(identifier)) {
            return null;
        }
        return new NomalConversation(TIMManager.getInstance().getConversation(TIMConversationType.C2C, identifier));
    }

    private void lastMessage(NomalConversation conversation, boolean online) {
        if (conversation == null) {
            return;
        }
        conversation.getConversation().getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> msgs) {
                if (mViewCallback == null || msgs == null || msgs.isEmpty()) {
                    return;
                }
                if (online) {
                    mViewCallback.onlineDataDeal(msgs.get(0));
                } else {
                    mViewCallback.studyDataDeal(msgs.get(0));
                }
            }
        });
    }

    private static boolean isOf(NomalConversation conversation, TIMConversation other) {
        return conversation != null && other != null
                && conversation.getIdentify().equals(other.getPeer())
                && other.getType() == TIMConversationType.C2C;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (mViewCallback == null || !(observable instanceof MessageEvent)) {
            return;
        }
        TIMMessage msg = (TIMMessage) data;
        if (msg != null && isOf(mOnlineConversation, msg.getConversation())) {
            mViewCallback.onlineDataDeal(msg);
        } else if (msg != null && isOf(mStudyConversation, msg.getConversation())) {
            mViewCallback.studyDataDeal(msg);
        } else {
            mViewCallback.updateMessage(msg);
        }
    }

    @Override
    public void onDestroy() {
        MessageEvent.getInstance().deleteObserver(this);
        unsubscription(mSubscription);
        super.onDestroy();
    }
}
