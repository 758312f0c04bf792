/*
 * Keeps the conversation list in step with the IM SDK. start registers this presenter on three
 * event singletons and loads the conversations. getConversation hands the whole list to the view
 * at once, then asks each conversation for its latest message, and each reply updates one row.
 * update routes every event to the view according to its source. stop, which onDestroy also calls,
 * removes the registrations.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkConversationContract;
import com.alnolio.pitaya.im.event.FriendshipEvent;
import com.alnolio.pitaya.im.event.MessageEvent;
import com.alnolio.pitaya.im.event.RefreshEvent;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 职员的会话列表：会话来自IM；新消息经 MessageEvent 到达，会话需重读时经 RefreshEvent
 */
@ActivityScope
public class ClerkConversationPresenter extends BasePresenter<ClerkConversationContract.Model, ClerkConversationContract.View> implements Observer {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public ClerkConversationPresenter(ClerkConversationContract.Model model, ClerkConversationContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 注册消息监听并读取会话
     */
    public void start() {
        // java.util.Observable ignores an observer that is already registered, so calling start
        // again only reloads the list.
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
        FriendshipEvent.getInstance().addObserver(this);
        getConversation();
    }

    public void stop() {
        // deleteObserver on an observer that is not registered does nothing, so stop may run more
        // than once.
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
        FriendshipEvent.getInstance().deleteObserver(this);
    }

    /**
     * 读取当前账号的全部会话，再逐个取最后一条消息（到达后经 updateMessage 显示）
     */
    public void getConversation() {
        // Without a view there is nothing to show, so no conversations are read.
        if (mRootView == null) {
            return;
        }
        List<TIMConversation> list = TIMManager.getInstance().getConversationList();
        // The view gets the full list before any last message arrives. An empty list shows nothing
        // and starts no requests.
        mRootView.initView(list);
        for (TIMConversation item : list) {
            // Asks for one message with no starting message, which gives the newest. The callbacks
            // are asynchronous, so replies can arrive in any order and after the view is gone.
            new TIMConversationExt(item).getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onError(int code, String desc) {
                    // Each failed conversation reports on its own, so three failures mean three
                    // updateMessageFail calls.
                    if (mRootView != null) {
                        mRootView.updateMessageFail(desc);
                    }
                }

                @Override
                public void onSuccess(List<TIMMessage> messages) {
                    // An empty or null reply leaves that conversation's row unchanged.
                    if (mRootView != null && messages != null && !messages.isEmpty()) {
                        mRootView.updateMessage(messages.get(0));
                    }
                }
            });
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        if (mRootView == null) {
            return;
        }
        // A MessageEvent must deliver a TIMMessage as its data, or the cast throws. A RefreshEvent
        // reloads everything, and a FriendshipEvent passes no data on.
        if (observable instanceof MessageEvent) {
            mRootView.updateMessage((TIMMessage) data);
        } else if (observable instanceof RefreshEvent) {
            getConversation();
        } else if (observable instanceof FriendshipEvent) {
            mRootView.updateFriendshipMessage();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, so no event reaches the presenter while it is
        // being destroyed.
        stop();
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
