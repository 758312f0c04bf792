/*
 * Declares the contract for the main screen: the Model offers splash data, person user info,
 * system variables and the unicorn user info, each as an Observable. The View, however, has
 * callbacks only for the unicorn user info.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import io.reactivex.Observable;

public interface MainContract {

    interface View extends IView {
        /**
         * 获取用户信息成功
         */
        void onUserInfoSuccess(UnicornUserInfoBean data);

        /**
         * 获取用户信息失败
         */
        void onUserInfoFail(String message);
    }

    /**
     * getSystemVariable takes several keys joined with commas in one string, for example two keys
     * a and b sent as "a,b".
     */
    interface Model extends IModel {
        /**
         * 查询闪屏
         *
         * @return
         */
        Observable<SplashBean> getSplash();

        /**
         * 获取用户信息
         * @return
         */
        Observable<UserInfoBean> getPersonUserInfo();

        /**
         * 查询系统预置参数(key 见 Constants 工具，通过,拼接)
         * @param key
         * @return
         */
        Observable<SystemVariableResponse> getSystemVariable(String key);

        /**
         * 查询用户信息
         */
        Observable<UnicornUserInfoBean> queryUserInfo();
    }
}
