/*
 * Gathers the login screen's paths: mobile and password, WeChat by openId or code, verification
 * code, token, one-tap and logout, plus password reset. View and Model extend the verify-code
 * interfaces, so code-sending members come from those parents. Most model calls emit a user bean
 * or a Boolean, and the View reports each outcome through its own callback, often a success and
 * fail pair.
 */
package com.alnolio.pitaya.mvp.contract;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.model.bean.mine.WxLoginBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;
import com.alnolio.pitaya.verifycode.IVerifyCodeModel;
import com.alnolio.pitaya.verifycode.IVerifyCodeView;

import io.reactivex.Observable;

/**
 * @des 登录视图
 */


public interface PitayaLoginContract {

    interface View extends IVerifyCodeView {

        /**
         * Receives the WeChat unionid as a plain String.
         */
        void onLoginWxSuccess(String unionid);
        void onEasyLoginSuccess();

        /**
         * The flag reports whether the account is new.
         */
        void onNewOrFalse(boolean isnew);

        void onUserInfoSuccess(UserInfoBean bean);

        void onUserInfoFail(String msg);

        void onBindWechatSuccess();

        void onBindWechatFail(String msg);

        void onLoginSucc();//登录成功

        void onWechatLoginSuccess();

        void onLoginWXSucc();

        void onPhoneCheckSuccess();

        void onLoginWithMobileSuccess();

        void onLogoutSuccess();

        void onLogoutUnicornSuccess();

        void onLogoutUnicornFail();

        void codeRegisterSuccess();

        void onOnceLoginSuccess(UserInfoBean bean);
    }

    interface Model extends IVerifyCodeModel {
        /**
         * Emits only a Boolean with no user data; getUserInfo is the model call that yields a
         * UserInfoBean.
         */
        Observable<Boolean> loginWithMobile(String mobile, String pwd);

        Observable<BaseResponse> bindWechat(String data);

        Observable<UserInfoBean> loginWithWexin(String openId);

        /**
         * Unlike verifyCodeLogin, this also takes an int biz and emits a VerifyCodeBean rather
         * than a Boolean.
         */
        Observable<VerifyCodeBean> checkVerifyCode(String phoneOrEmail, String verifyCode, String areaCode, int biz, String md5);

        Observable<Boolean> verifyCodeLogin(String phoneOrEmail, String verifyCode, String areaCode, String md5);


        /**
         * The only login here that emits an UnicornUserInfoBean instead of a UserInfoBean.
         */
        Observable<UnicornUserInfoBean> easylogin(String type, String requestBody, String log, String ver, String sign);


        Observable<UserInfoBean> loginByToken(String token, String hardwareTokenName);

        Observable<UserInfoBean> jgOnceLogin(String token);

        /**
         * Same parameters and result type as verifyCodeLogin.
         */
        Observable<Boolean> verifyCodeLogin2(String phoneOrEmail, String verifyCode, String areaCode, String md5);

        Observable<UserInfoBean> getUserInfo();

        Observable<Response> logout();

        /**
         * Separate from logout, with its own success and fail callbacks on the View.
         */
        Observable<BaseResponse> logoutUnicorn();

        Observable<UserInfoBean> onceLogin(String jpushSessionId);

        /**
         * The password and its confirmation arrive as separate Strings; nothing in the signature
         * requires them to match.
         */
        Observable<Response> resetPassword(String phoneOrEmail, String pwd, String confirmPwd, String areaCode, String veriCode, int type);

        Observable<WxLoginBean> loginWithWexinWithCode(String code);
    }
}
