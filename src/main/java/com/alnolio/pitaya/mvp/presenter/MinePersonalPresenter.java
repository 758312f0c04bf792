package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.im.event.MessageEvent;
import com.alnolio.pitaya.mvp.contract.MinePersonalContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 个人用户的“我的”：用户信息、账户计数、学习历史、未读消息，以及 IM 登录和会话未读数
 */
@ActivityScope
public class MinePersonalPresenter extends BasePresenter<MinePersonalContract.Model, MinePersonalContract.View> implements Observer {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /** 学习历史的页码，从 1 开始 */
    private int mStudyPage = 1;

    @Inject
    public MinePersonalPresenter(MinePersonalContract.Model model, MinePersonalContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    /**
     * 用户信息
     */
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
                        mRootView.checkClearData();
                    }
                });
    }

    /**
     * 购物车、余额、优惠券等计数
     */
    public void getAccountInfo() {
        mModel.bank()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BankBean>(mErrorHandler) {
                    @Override
                    public void onNext(BankBean bankBean) {
                        mRootView.getAccountInfoSuccess(bankBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.checkClearData();
                    }
                });
    }

    /**
     * 学习历史；refresh 时从第一页开始
     */
    public void getStudyRecord(boolean refresh) {
        if (refresh) {
            mStudyPage = 1;
        }
        mModel.historyFromSrjy(mStudyPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<StudyRecordBean>(mErrorHandler) {
                    @Override
                    public void onNext(StudyRecordBean bean) {
                        if (bean.todayStudyList == null) {
                            bean.todayStudyList = new java.util.ArrayList<>();
                        }
                        if (bean.moreStudyList == null) {
                            bean.moreStudyList = new java.util.ArrayList<>();
                        }
                        mRootView.onListStudyRecordSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                    }
                });
    }

    /**
     * 评论、点赞、系统消息的未读数
     */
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
     * 用缓存的 IM 账号登录腾讯云 IM，成功后刷新未读数
     */
    public void loginTencentCloud() {
        LoginBusiness.loginIm(CurUserInfoCache.identityId, CurUserInfoCache.userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
                if (mRootView != null) {
                    getUnReadNum();
                }
            }
        });
    }

    /**
     * 单聊会话的未读消息总数
     */
    public int getConversationUnreadNum() {
        return countConversationUnread();
    }

    static int countConversationUnread() {
        long count = 0;
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            if (conversation.getType() == TIMConversationType.C2C) {
                count += new TIMConversationExt(conversation).getUnreadMessageNum();
            }
        }
        return (int) count;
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
