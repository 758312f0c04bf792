package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.imsdk.TIMMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.utils.WxHelper;
import com.alnolio.pitaya.im.event.MessageEvent;
import com.alnolio.pitaya.mvp.contract.MineContract;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的: user info, unread counts, IM messages for the red dot, and sharing the app on WeChat.
 */
@ActivityScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> implements Observer {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    @Inject
    IWXAPI mIwxapi;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 监听新消息，用于刷新“我的”红点
     */
    public void start() {
        MessageEvent.getInstance().addObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof MessageEvent && mRootView != null) {
            mRootView.updateMessage((TIMMessage) data);
        }
    }

    public void getUserInfo() {
        mModel.getUserInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        mRootView.onUserInfoSuccess(userInfoBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUserInfoFail(e.message());
                    }
                });
    }

    public void getUnReadNum() {
        mModel.getUnReadNum()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UnreadNumBean>(mErrorHandler) {
                    @Override
                    public void onNext(UnreadNumBean unreadNumBean) {
                        mRootView.getUnreadNumSuccess(unreadNumBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getUnreadNumFail(e.message());
                    }
                });
    }

    /**
     * 单聊会话的未读消息总数
     */
    public int getConversationUnreadNum() {
        return MinePersonalPresenter.countConversationUnread();
    }

    /**
     * variableName names the share variables joined with "&".
     */
    public void getShareInfoFromServer(String variableName) {
        mModel.getSystemVariable(variableName)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse response) {
                        mRootView.onShareWxInfoSuccess(response.SHARE_APP_URL, response.SHARE_APP_TITLE,
                                response.SHARE_APP_SUBTITLE, response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * type 0 shares to a friend, 1 to the timeline.
     */
    public void wechatShare(int type, String url, String title, String subTitle, String courseName) {
        WxHelper.wechatShare(type, url, title, subTitle, courseName, mApplication, mIwxapi);
    }

    @Override
    public void onDestroy() {
        MessageEvent.getInstance().deleteObserver(this);
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
