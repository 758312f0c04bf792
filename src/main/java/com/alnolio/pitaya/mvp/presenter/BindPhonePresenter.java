/*
 * Binds a phone number to the current user in two steps: getting a verification code, and then
 * submitting the mobile, captcha and sign. To get the code it first fetches a key and then asks
 * for a code signed with that key. On success it marks the cached user as having a mobile and
 * writes the cached user info to disk before telling the view. Both requests show loading on
 * subscribe, hide it after termination and are bound to the view's lifecycle, and both failures
 * only show the error message.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.BindPhoneContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.bean.BindPhoneBean;
import com.alnolio.pitaya.mvp.model.bean.app.KeyBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.Model, BindPhoneContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * All collaborators arrive through the constructor and are cleared in onDestroy.
     */
    @Inject
    public BindPhonePresenter(BindPhoneContract.Model model, BindPhoneContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getVerifyCodeWithSign(final String mobile){
        // The code request starts only after getKey emits and uses its key; if getKey fails, the
        // second request never runs and the error reaches the same subscriber.
        mModel.getKey().flatMap(new Function<KeyBean, ObservableSource<VerifyCodeBean>>() {
            @Override
            public ObservableSource<VerifyCodeBean> apply(KeyBean keyBean) throws Exception {
                return mModel.getLoginVerifyCodeWithSign(mobile,keyBean.key);
            }
        }).doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<VerifyCodeBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(VerifyCodeBean verifyCodeBean) {
                        mRootView.onQueryVerifyCodeSucc(verifyCodeBean);
                    }
                });
    }

    /**
     * 完善手机号信息
     * @param mobile
     * @param captcha
     * @param sign
     */
    public void completePhone(final String mobile, String captcha, String sign) {
        mModel.completePhone(mobile,captcha,sign).doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BindPhoneBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                    @Override
                    public void onNext(BindPhoneBean data) {
                        // The cache flag is changed before the user info is built and saved, so
                        // the disk copy is taken after the change, and the view is told last.
                        CurUserInfoCache.hasMobile = true;
                        LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                        mRootView.completePhoneSucc(data);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the references after the base teardown; requests started after this would get a
        // null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
