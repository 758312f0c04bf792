/*
 * Presenter for the clerk's schedule screen, doing two kinds of work. schedule, schedulePonit and
 * listBuyCourseUsers fetch data through the model. Each of these is bound to the view's lifecycle
 * and delivers either its result or the server's error message to the view. sendMultiUsers and
 * sendMessage go straight to the Tencent IM SDK instead. A text message is sent into a one-to-one
 * conversation for each user id, and each send is also published to MessageEvent. onDestroy clears
 * the injected helpers after the base cleanup.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkScheduleContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.ContactsBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.ScheduleBean;
import com.alnolio.pitaya.im.bean.Message;
import com.alnolio.pitaya.im.bean.TextMessage;
import com.alnolio.pitaya.im.event.MessageEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClerkSchedulePresenter extends BasePresenter<ClerkScheduleContract.Model, ClerkScheduleContract.View> {
    /**
     * mErrorHandler is handed to each CloudSubscriber. All four fields are nulled in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ClerkSchedulePresenter(ClerkScheduleContract.Model model, ClerkScheduleContract.View rootView,
                                  RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 日历排期
     *
     * @param date
     * @param month
     * @param year
     */
    public void schedule(Integer date, Integer month, Integer year) {
        // The three values pass to the model unchanged. Unlike listBuyCourseUsers, this request
        // shows no loading indicator.
        mModel.schedule(date, month, year)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ScheduleBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.showMessage(error.message());
                    }

                    @Override
                    public void onNext(ScheduleBean scheduleBean) {
                        mRootView.onSuccessful(scheduleBean);
                    }
                });
    }

    /**
     * 日历点排期
     *
     * @param month
     * @param year
     */
    public void schedulePonit(Integer month, Integer year) {
        // The flow matches schedule, but only a month and year are sent, and no day value.
        mModel.schedulePonit(month, year)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ScheduleBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.showMessage(error.message());
                    }

                    @Override
                    public void onNext(ScheduleBean scheduleBean) {
                        // Only the bean's scheduleList reaches the view, not the whole
                        // ScheduleBean.
                        mRootView.onPonitSuccessful(scheduleBean.scheduleList);
                    }
                });
    }


    /**
     * 获取购课用户
     */
    public void listBuyCourseUsers(String lessonId) {
        // subscribeOn(mainThread) sits below doOnSubscribe, so the subscription, and with it
        // showLoading, happens on the main thread where the view can be touched. hideLoading runs
        // after the stream ends, on success or error.
        mModel.listBuyCourseUsers(lessonId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<ContactsBean>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.showMessage(error.message());
                    }

                    @Override
                    public void onNext(ContactsBean contactsBean) {
                        mRootView.onCouseUsersSuccessful(contactsBean);
                    }
                });
    }


    public void sendMultiUsers(List<String> mUserList, String turnMsg) {
        // The TextMessage is built once, outside the loop. Its TIMMessage from getMessage() is
        // sent to every id. An empty list sends nothing and shows no message.
        Message message = new TextMessage(turnMsg);
        for (String identifier : mUserList) {
            // Each identifier gets a C2C, one-to-one, conversation from the IM manager singleton.
            TIMConversation conversation = TIMManager.getInstance().getConversation(
                    TIMConversationType.C2C, identifier);
            // 发送文本消息
            sendMessage(conversation, message.getMessage());
        }
    }

    /**
     * 发送消息
     */
    public void sendMessage(TIMConversation conversation, TIMMessage turnMsg) {
        // The callback reports per recipient. An error shows the SDK's description, and a success
        // shows the localized send-success string, so sending to three users can show three
        // messages.
        conversation.sendMessage(turnMsg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                mRootView.showMessage(desc);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                mRootView.showMessage(ArmsUtils.getString(GlobalContext.getContext(), R.string.toast_send_success));
            }
        });
        // MessageEvent is notified right after sendMessage is called, outside both callbacks. It
        // therefore fires whether or not the send later succeeds.
        MessageEvent.getInstance().onNewMessage(turnMsg);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the references are cleared.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
