/*
 * Handles a clerk screen's requests to load the clerk's profile, activate the user and choose a
 * role, passing each server result or error message back to the view. Every request is an Rx
 * stream from the model, bound to the view's lifecycle and consumed by a CloudSubscriber that
 * splits results into onNext and onFailure. Choosing role 20 with status 1 chains an IM logout, an
 * IM login with the returned clerk credentials and cache writes before the view is told of
 * success.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.imsdk.TIMCallBack;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.clerk.mvp.contract.ReviewReportContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkInfoBean;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.model.api.cache.ClerkCacheManager;
import com.alnolio.pitaya.mvp.model.api.cache.CurClerkUserInfoCache;
import com.alnolio.data.bean.clerk.RoleBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ReviewReportPresenter extends BasePresenter<ReviewReportContract.Model, ReviewReportContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ReviewReportPresenter(ReviewReportContract.Model model, ReviewReportContract.View rootView
            , RxErrorHandler handler, Application application,
                                 ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getClerkMsg(){
        // No loading indicator is shown for this request, and a failure goes to onFail rather than
        // showMessage.
        mModel.getUserMsg()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ClerkInfoBean>(mErrorHandler) {

                    @Override
                    public void onNext(ClerkInfoBean clerkInfoBean) {
                        mRootView.onSuccessful(clerkInfoBean);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.onFail(error.message());
                    }
                });
    }

    public void activeUser(){
        // showLoading runs on subscribe, and doOnTerminate hides it on both completion and error.
        mModel.activeUser()
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler){
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.onActiveSuccessful();
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.showMessage(error.message());
                    }
                });
    }

    /**
     * roleId is parsed only when status is 1, and Integer.valueOf throws NumberFormatException if
     * it is not numeric; e.g. "20" with status 1 takes the IM path, while "10", or any id with
     * status 0, goes straight to onSelectRoleSucc.
     */
    public void selectRole(final String roleId) {
        CloudSubscriber<RoleBean> disposable = new CloudSubscriber<RoleBean>(mErrorHandler) {

            @Override
            public void onFailure(ResponseException error) {
                mRootView.showMessage(error.message());
            }

            @Override
            public void onNext(final RoleBean bean) {
                // 20: clerk role, needs to re-login IM with the clerk account
                if (bean.status == 1 && 20 == Integer.valueOf(roleId) ) {
                    // The clerk login starts only from the logout's success callback; a logout
                    // error shows the SDK message and the view never gets onSelectRoleSucc.
                    LoginBusiness.logout(new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            mRootView.showMessage(s);
                        }

                        @Override
                        public void onSuccess() {
                            loginClerkIM(bean, roleId);
                        }
                    });
                }else {
                    mRootView.onSelectRoleSucc(bean);
                }
            }
        };
        // doAfterTerminate hides the loading indicator once the subscriber has finished, which can
        // be before the asynchronous IM logout and login complete.
        mModel.selectRole(roleId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(
                        disposable1 -> mRootView.showLoading())//显示进度条
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏进度条
                .subscribe(disposable);
    }

    public void loginClerkIM(final RoleBean bean, final String roleId) {
        // Only a successful login fills the caches and notifies the view; an error just shows the
        // SDK message.
        LoginBusiness.loginIm(bean.clerkUserId, bean.sig, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                mRootView.showMessage(s);
            }


            @Override
            public void onSuccess() {
                // The memory cache is loaded before toRoleBean is called, so the disk copy is
                // taken after that update; the saved role type is roleId as an integer.
                CurClerkUserInfoCache.loadToMemory(bean);
                ClerkCacheManager.loadUserInfoToDisk(CurClerkUserInfoCache.toRoleBean());
                ClerkCacheManager.loadRoleTypeToDisk(Integer.valueOf(roleId));//roleType是当前是什么类型(学员,教练)
                mRootView.onSelectRoleSucc(bean);

            }
        });
    }
}
