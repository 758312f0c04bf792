/*
 * Fetches the current user's sign-in code from the server and encodes it as a square black QR
 * bitmap for the view. The request uses the username from CurUserInfoCache at call time, shows
 * loading until doFinally and only shows the message on failure. Both injected fields are set
 * after the constructor returns and are needed for the request and its success path.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.graphics.Color;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.SignInContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.QRBean;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 线下课签到：取个人签到码，编成 240dp 的二维码图片交给页面
 */
@ActivityScope
public class SignInPresenter extends BasePresenter<SignInContract.Model, SignInContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Used only to turn the QR size from dp into device pixels.
     */
    @Inject
    Application mApplication;

    @Inject
    public SignInPresenter(SignInContract.Model model, SignInContract.View rootView) {
        super(model, rootView);
    }

    public void personalQrcode() {
        // The username is read from a static cache when the request starts; whatever value it
        // holds then is sent unchanged.
        mModel.personalQrcode(CurUserInfoCache.username)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<QRBean>(mErrorHandler) {
                    @Override
                    public void onNext(QRBean bean) {
                        // Example: at a display density of 3.0, 240 dp gives 720 pixels, so the
                        // bitmap is 720 by 720.
                        int size = ArmsUtils.dip2px(mApplication, 240);
                        // Encoding runs inside onNext, on whichever thread delivers the result.
                        mRootView.generateQRCodeSuccess(QRCodeEncoder.syncEncodeQRCode(bean.qrCode, size, Color.BLACK));
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Failure only shows the message; no QR callback reaches the view.
                        mRootView.showMessage(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base teardown first, then both injected fields are cleared.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
