package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.im.bean.NomalConversation;
import com.alnolio.pitaya.im.event.MessageEvent;
import com.alnolio.pitaya.im.event.RefreshEvent;
import com.alnolio.pitaya.mvp.contract.MessageCenterContract;
import com.alnolio.data.network.response.mine.UnreadNumBean;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.Model, MessageCenterContract.View> implements Observer {

    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    private NomalConversation mNomalOnlineConversation;
    private NomalConversation mNomalStudyConversation;

    private TIMConversation onlineConversation;
    private TIMConversation studyLeaderConversation;

    @Inject
    public MessageCenterPresenter(MessageCenterContract.Model model, MessageCenterContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
    }

    //获取未读消息  全局获取所有的未读数目
    public void getUnReadNum() {
        mModel.getUnReadNum()
                .compose(RxLifecycleUtils.<UnreadNumBean>bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UnreadNumBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getUnreadNumFail(e.message());
                    }

                    @Override
                    public void onNext(UnreadNumBean unreadNumBean) {
                        mRootView.getUnreadNumSuccess(unreadNumBean);
                    }
                });
    }

    /**
     * 获取企业通知 未读消息
     */
    public void queryCompanyNoticeCount() {
        mModel.queryCompanyNoticeCount()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UnreadNumBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getUnreadNumFail(e.message());
                    }

                    @Override
                    public void onNext(UnreadNumBean unreadNumBean) {
                        mRootView.queryCompanyNoticeCountSuccess(unreadNumBean);
                    }
                });
    }

    public void start() {
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
    }

    public void stop() {
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof MessageEvent) {
            // 推送消息处理
            TIMMessage message = (TIMMessage) data;
            mRootView.updateMessage(message);
        }
    }

    @Override
    public void onDestroy() {
        stop();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public NomalConversation getOnlineConversation() {
        if (mNomalOnlineConversation != null)
            return mNomalOnlineConversation;

        if (onlineConversation != null) {
            mNomalOnlineConversation = new NomalConversation(onlineConversation);
            return mNomalOnlineConversation;
        }

        return null;
    }

    public void initOnlineDatas(String id) {
        onlineConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, id);
        TIMConversationExt ext = new TIMConversationExt(onlineConversation);
        ext.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                if (timMessages.size() > 0) {
                    mRootView.onlineDataDeal(timMessages.get(0));
                }
            }
        });
    }
}
