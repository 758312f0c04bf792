/*
 * Account callbacks, grouped by flow: registration, verification code request and check, mobile
 * number check, nickname change and password reset. Each failure reports an int code and a
 * message. A successful code check passes its VerifyCodeResponse on, and the mobile check reports
 * its code and message through one callback.
 */
package com.alnolio.pitaya.view.activity.base.modelview;

import com.alnolio.data.network.response.mine.VerifyCodeResponse;

public interface RegisterView extends IBaseView {
    //注册
    void onRegisterSucc();
    void onRegisterFail(int errCode,String errMsg);

    //验证码
    void onQueryVerifyCodeSucc();
    void onQueryVerifyCodeFail(int errCode,String errMsg);
    void onCheckVerifyCodeSucc(VerifyCodeResponse verifyCodeResponse);
    void onCheckVerifyCodeFail(int errCode,String errMsg);
    //手机号校验
    void onCheckMobileResponseListener(int errCode,String errMsg);

    //昵称修改
    void onModifyNicknameSucc();
    void onModifyNicknameFail(int errCode,String errMsg);

    //重置密码
    void onResetPwdSucc();
    void onResetPwdFail(int errCode,String errMsg);
}
