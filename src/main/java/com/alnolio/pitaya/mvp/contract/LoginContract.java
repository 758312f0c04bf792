/*
 * Declares the WeChat login contract: the model looks up an account by openId and emits a
 * UserInfoBean, and the view is told either to bind that openId or that login succeeded.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

import io.reactivex.Observable;

public interface LoginContract {

    interface View extends IView {
        /**
         * 绑定微信
         */
        void onWexinLoginBind(String openId);

        /**
         * 微信登录成功
         */
        void onWexinLoginSuccess();

    }

    interface Model extends IModel {

        /**
         * 根据微信openId判断是否已经绑定
         */
        Observable<UserInfoBean> loginWithWexin(String openId);

    }
}
