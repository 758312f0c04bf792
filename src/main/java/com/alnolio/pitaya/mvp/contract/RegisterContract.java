/*
 * Declares the register-screen contract: the model registers, resets a password or sets a nickname
 * and emits the outcome, while the view gets one success callback for each of the three and a
 * failure callback for the nickname only.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;

import io.reactivex.Observable;

public interface RegisterContract {

    interface View extends IView {
        /**
         * 重置密码成功
         */
        void onResetPwdSuccess();

        /**
         * 注册成功
         */
        void onRegisterSuccess();


        /**
         * 设置昵称成功
         */
        void onSetNicknameSuccess();

        /**
         * 设置昵称失败
         *
         * @param message 失败原因
         */
        void onSetNicknameFail(String message);
    }

    /**
     * Register and reset share one argument order (token, then mobile, then password) and emit a
     * Boolean instead of the server's body, while the nickname call emits the raw BaseResponse.
     */
    interface Model extends IModel {

        /**
         * 手机号注册
         */
        Observable<Boolean> registerWithMobile(String token, String mobile, String pwd);

        /**
         * 重置接口
         */
        Observable<Boolean> resetPwdWithMobile(String token, String mobile, String pwd);



        /**
         * 设置昵称
         *
         * @param nickname 昵称
         */
        Observable<BaseResponse> setNickname(String nickname);
    }
}
