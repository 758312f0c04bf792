/*
 * Runs three schedule-related cloud queries for a ScheduleView and sends a text message to chosen
 * users. The schedule and course-buyer queries share one subscription and the point query has its
 * own, so a new request cancels only the pending one in its own slot; onDestroy cancels both.
 * Query results are dropped when no view is attached. Messages go through the Tencent IM manager,
 * one C2C conversation per user, with a toast for each send outcome and a local new-message event
 * for each send.
 */
package com.alnolio.pitaya.clerk.course.presenter;

import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;
import com.alnolio.data.bean.clerk.ContactsBean;
import com.alnolio.data.bean.clerk.ScheduleBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.clerk.ClerkCourseDataStore;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.event.MessageEvent;
import com.alnolio.pitaya.clerk.chat.model.Message;
import com.alnolio.pitaya.clerk.chat.model.TextMessage;
import com.alnolio.pitaya.clerk.course.modelview.ScheduleView;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ScheduleHelper extends BasePresenter<ScheduleView> {

    @Inject
    ClerkCourseDataStore mClerkCourseDataStore;

    private Subscription mSubscription;
    /**
     * A separate slot, so a point query can run alongside a schedule or buyer query without
     * cancelling it.
     */
    private Subscription mPonitSubscription;

    @Inject
    public ScheduleHelper() {
    }

    public void schedule(Integer date, Integer month, Integer year) {
        unsubscription(mSubscription);
        mSubscription = mClerkCourseDataStore.schedule(date, month, year)
                .subscribe(new CloudSubscriber<ScheduleBean>() {
                    @Override
                    public void onSuccessful(ScheduleBean contact) {
                        if (mViewCallback != null) {
                            mViewCallback.onSuccessful(contact);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError e) {
                        if (mViewCallback != null) {
                            mViewCallback.onFail(e.getMessage());
                        }
                    }
                });
    }

    public void schedulePonit(Integer month, Integer year) {
        unsubscription(mPonitSubscription);
        // Cancels only a pending point query. The view receives just the scheduleList field of the
        // response, not the whole bean.
        mPonitSubscription = mClerkCourseDataStore.schedulePonit(month, year)
                .subscribe(new CloudSubscriber<ScheduleBean>() {
                    @Override
                    public void onSuccessful(ScheduleBean scheduleBean) {
                        if (mViewCallback != null) {
                            mViewCallback.onPonitSuccessful(scheduleBean.scheduleList);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError e) {
                        if (mViewCallback != null) {
                            mViewCallback.onPonitFail(e.getMessage());
                        }
                    }
                });

    }


    public void listBuyCourseUsers(String lessonId) {
        // Shares mSubscription with schedule(), so starting this query cancels a pending schedule
        // request, and the other way round.
        unsubscription(mSubscription);
        mSubscription = mClerkCourseDataStore.listBuyCourseUsers(lessonId)
                .subscribe(new CloudSubscriber<ContactsBean>() {
                    @Override
                    public void onSuccessful(ContactsBean contact) {
                        if (mViewCallback != null)
                            mViewCallback.onCouseUsersSuccessful(contact);
                    }

                    @Override
                    public void onFailure(ResponseError e) {
                        if (mViewCallback != null)
                            mViewCallback.onCourseUsersFail(e.getMessage());
                    }
                });
    }

    /**
     * Sends turnMsg as a separate message to each identifier in mUserList; an empty list sends
     * nothing.
     */
    public void sendMultiUsers(List<String> mUserList, String turnMsg) {
        //发送信息
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(turnMsg);
        message.addElement(elem);

        TIMManager.getInstance().getConversionList();

        for (String identify : mUserList){
            // Each identifier gets its own one-to-one conversation, so the users do not see each
            // other.
            TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C,identify);
            sendMessage(conversation,turnMsg);
        }

    }

    /**
     * Wraps turnMsg in a TextMessage and sends its underlying TIM message on the given
     * conversation. The outcome is shown only as a toast and is never reported to the view.
     */
    public void sendMessage(TIMConversation conversation,String turnMsg) {
        Message message = new TextMessage(turnMsg);
        conversation.sendMessage(message.getMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                // Shows the SDK's error text as is and ignores the error code.
                ToastUtils.showShortToast(s);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                ToastUtils.showShortToast(ResUtils.getString(R.string.toast_send_success));
            }
        });
        // Runs right after the send starts, apart from the callback, so listeners get the message
        // whether it later succeeds or fails.
        MessageEvent.getInstance().onNewMessage(message.getMessage());
    }

    @Override
    public void onDestroy() {
        // Both slots are cancelled, since a query may be pending in either one.
        unsubscription(mSubscription);
        unsubscription(mPonitSubscription);
    }
}
