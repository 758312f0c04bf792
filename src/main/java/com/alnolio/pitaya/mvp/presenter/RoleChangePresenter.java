/*
 * Switches the user's role through the model and shows a loading indicator while the request runs.
 * If the server returns status 1 and the requested roleId is 20, the current IM session is logged
 * out. loginClerkIM then logs in again with the returned clerkUserId and sig. Only after that
 * login succeeds is the profile put into CurClerkUserInfoCache, saved to disk with the role type,
 * and reported as success. Any other response goes straight to the view. A failure at the request,
 * logout or login step reaches the view through onSelectRoleFail.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.imsdk.TIMCallBack;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.contract.RoleChangeContract;
import com.alnolio.pitaya.mvp.model.api.cache.ClerkCacheManager;
import com.alnolio.pitaya.mvp.model.api.cache.CurClerkUserInfoCache;
import com.alnolio.data.bean.clerk.RoleBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 文件描述：切换角色Presenter
 */
@ActivityScope
public class RoleChangePresenter extends BasePresenter<RoleChangeContract.Model, RoleChangeContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public RoleChangePresenter(RoleChangeContract.Model model, RoleChangeContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void selectRole(final String roleId) {
        mModel.selectRole(roleId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<RoleBean>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onSelectRoleFail(e.message());
                    }

                    @Override
                    public void onNext(RoleBean roleBean) {
                        // Both conditions must hold. For example, roleId "20" with status 0 skips
                        // the IM switch and reports success directly. Integer.valueOf throws
                        // NumberFormatException if roleId is not numeric.
                        if (roleBean.status == 1 && 20 == Integer.valueOf(roleId)) {
                            //切换的角色为业务员身份,先退出再登录业务员
                            LoginBusiness.logout(new TIMCallBack() {
                                @Override
                                public void onError(int i, String s) {
                                    mRootView.onSelectRoleFail(s);
                                }

                                @Override
                                public void onSuccess() {
                                    //登录业务员的IM
                                    loginClerkIM(roleBean, roleId);
                                }
                            });

                        } else {
                            mRootView.onSelectRoleSucc(roleBean);
                        }

                    }
                });
    }

    /**
     * 登录业务员的IM
     */
    public void loginClerkIM(RoleBean roleBean, String roleId) {
        // Logs in with the clerkUserId and sig taken from the selectRole response.
        LoginBusiness.loginIm(roleBean.clerkUserId, roleBean.sig, new TIMCallBack() {//回调
            @Override
            public void onSuccess() {//登录成功
                // Memory is filled first and then written to disk through toRoleBean, so the disk
                // copy holds the same twelve fields as the static cache.
                CurClerkUserInfoCache.loadToMemory(roleBean);
                ClerkCacheManager.loadUserInfoToDisk(CurClerkUserInfoCache.toRoleBean());

                // The stored role type is the requested roleId, not a field of the returned bean.
                ClerkCacheManager.loadRoleTypeToDisk(Integer.valueOf(roleId));
                mRootView.onSelectRoleSucc(roleBean);
            }

            @Override
            public void onError(int code, String desc) {//登录失败

                mRootView.onSelectRoleFail(desc);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base presenter has finished its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
