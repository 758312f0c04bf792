package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.im.event.MessageEvent;
import com.alnolio.pitaya.mvp.contract.MineUnicornContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ScoreBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 企业用户的“我的”：企业用户信息、积分、账户计数、学习记录、未读消息和企业通知未读数
 */
@ActivityScope
public class MineUnicornPresenter extends BasePresenter<MineUnicornContract.Model, MineUnicornContract.View> implements Observer {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /** 学习记录的页码，从 1 开始 */
    private int mStudyPage = 1;

    @Inject
    public MineUnicornPresenter(MineUnicornContract.Model model, MineUnicornContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void start() {
        MessageEvent.getInstance().addObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof MessageEvent && mRootView != null) {
            mRootView.updateMessage((TIMMessage) data);
        }
    }

    public void queryUnicornUserInfo() {
        mModel.queryUserInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UnicornUserInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(UnicornUserInfoBean bean) {
                        mRootView.onUnicornUserInfoSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                    }
                });
    }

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
                    }
                });
    }

    public void queryScore() {
        mModel.queryScore()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ScoreBean>(mErrorHandler) {
                    @Override
                    public void onNext(ScoreBean bean) {
                        mRootView.onQueryScoreSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                    }
                });
    }

    public void getUnReadNum() {
        mModel.getUnReadNum()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UnreadNumBean>(mErrorHandler) {
                    @Override
                    public void onNext(UnreadNumBean bean) {
                        mRootView.getUnreadNumSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getUnreadNumFail(e.message());
                    }
                });
    }

    public void queryCompanyNoticeCount() {
        mModel.queryCompanyNoticeCount()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UnreadNumBean>(mErrorHandler) {
                    @Override
                    public void onNext(UnreadNumBean bean) {
                        mRootView.queryCompanyNoticeCountSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                    }
                });
    }

    /**
     * 学习记录；refresh 时从第一页开始
     */
    public void getStudyRecord(boolean refresh) {
        if (refresh) {
            mStudyPage = 1;
        }
        mModel.listStudyRecord(mStudyPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<StudyRecordBean>(mErrorHandler) {
                    @Override
                    public void onNext(StudyRecordBean bean) {
                        if (bean.todayStudyList == null) {
                            bean.todayStudyList = new ArrayList<>();
                        }
                        if (bean.moreStudyList == null) {
                            bean.moreStudyList = new ArrayList<>();
                        }
                        mRootView.onListStudyRecordSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                    }
                });
    }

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

    public int getConversationUnreadNum() {
        return MinePersonalPresenter.countConversationUnread();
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
