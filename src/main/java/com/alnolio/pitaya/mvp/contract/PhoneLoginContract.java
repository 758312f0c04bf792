package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;

import io.reactivex.Observable;

public interface PhoneLoginContract {

    interface View extends IView {
        /** 登录成功 */
        void onLoginSucc(boolean isBinding,String content);

        /** 登录失败 */
        void onLoginFail(String message);


        /**
         * 获取验证码成功
         */
        void onQueryVerifyCodeSucc();


        /**
         * 获取验证码失败
         */
        void onQueryVerifyCodeFail(String message);

        /** 检查手机号结果回调
         * @param code 状态码
         * @param message 提示信息
         */
        void onMobileBindCallback(int code, String message);

        //倒计时显示
        void btnValidateTimerListener(int second);
    }

    interface Model extends IModel {

        /**
         * 手机号码登录
         */
        Observable<Boolean> loginWithMobile(String mobile, String pwd);

        /**
         * 查询验证码接口
         */
        Observable<VerifyCodeBean> queryVerifyCode(String mobile, int type);


        /** 检查手机号是否绑定
         * @param mobile 手机号
         */
        Observable<Response> checkMobileBind(String mobile);


        /** 校验验证码
         * @param verifyCode 验证码
         * @param mobile     手机号
         * @param type       1：注册；2：重置密码登录；3：绑定手机号
         * @param signKey    签章
         */
        Observable<VerifyCodeBean> checkVerifyCode(String verifyCode, String mobile, String openId, int type, String signKey);


    }
}
