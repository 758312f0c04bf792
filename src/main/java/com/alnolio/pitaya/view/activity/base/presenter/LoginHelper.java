/*
 * Drives login for a LoginView in two ways. WeChat login runs in two steps: with no code it
 * launches WeChat's authorization, and with the returned code it trades that code with the account
 * store. Mobile login sends the stripped number and password straight to the store. Both paths
 * share one subscription field, so starting either login replaces whatever request was held, and
 * onDestroy hands that same field back for release. Results reach the view only while
 * mViewCallback is set, and failures pass the error code and message.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.bean.mine.user.UserInfoBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.pitaya.view.activity.base.modelview.LoginView;

import javax.inject.Inject;

import rx.Subscription;

public class LoginHelper extends BasePresenter<LoginView> {

    /**
     * WeChat OpenSDK handle, supplied through the constructor rather than by field injection.
     */
    private final IWXAPI mWxApi;

    @Inject
    AccountDataStore mAccountDataStore;

    @Inject
    LoginHelper(IWXAPI api) {
        mWxApi = api;
    }

    /**
     * Holds the single in-flight login request; it is shared by both login methods and onDestroy.
     */
    private Subscription mSubscription;

    /**
     * 微信登录
     */
    public void weChatLoginWith(String code) {
        // A null or empty code means the WeChat step hasn't run yet, so an authorization request
        // goes to the WeChat app; a non-empty code is exchanged with the backend instead.
        if (TextUtils.isEmpty(code)) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // WeChat echoes this state back in its reply, so the receiver can match the reply to
            // this request.
            req.state = "pitaya_login_with_wechat";
            mWxApi.sendReq(req);
        } else {
            // The previous request goes to unsubscription before the field is overwritten, keeping
            // one login tracked at a time.
            unsubscription(mSubscription);
            mSubscription = mAccountDataStore.loginWithCode(code)
                    .subscribe(new CloudSubscriber<UserInfoBean>() {
                        @Override
                        public void onSuccessful(UserInfoBean UserInfoBean) {
                            if (mViewCallback != null){
                                // An isRegister of 0 goes to onLoginSucc; any other value hands
                                // the whole bean to the registration callback.
                                if (UserInfoBean.isRegister == 0){ //微信登录成功
                                    mViewCallback.onLoginSucc();
                                }else {//未绑定账号
                                    mViewCallback.onWxRegisterListener(UserInfoBean);
                                }

                            }

                        }

                        @Override
                        public void onFailure(ResponseError error) {
                            if (mViewCallback != null)
                                mViewCallback.onLoginFail(error.getErrorCode(), error.getMessage());
                        }
                    });
        }
    }

    /**
     * 账号登录
     */
    public void loginWithMobile(String mobile, String password) {
        unsubscription(mSubscription);
        // Spaces are removed, so "138 0000 0000" is sent as "13800000000"; mobile must not be
        // null. The Boolean payload is never read, and any success counts as logged in.
        mSubscription = mAccountDataStore.loginWithMobile(mobile.replaceAll(" ", ""), password)
                .subscribe(new CloudSubscriber<Boolean>() {
                    @Override
                    public void onSuccessful(Boolean aBoolean) {
                        if (mViewCallback != null)
                            mViewCallback.onLoginSucc();
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null)
                            mViewCallback.onLoginFail(error.getErrorCode(), error.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }
}
