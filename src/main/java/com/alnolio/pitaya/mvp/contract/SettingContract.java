/*
 * Settings screen logout: one app logout and a separate unicorn logout, emitting Response and
 * BaseResponse respectively.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.Response;

import io.reactivex.Observable;

/**
 * @des 设置视图
 */


public interface SettingContract {

    interface View extends IView {
        void onLogoutSuccess();

        void onLogoutUnicornSuccess();

        /**
         * Only the unicorn logout has a failure callback.
         */
        void onLogoutUnicornFail();
    }

    interface Model extends IModel {
        Observable<Response> logout();

        Observable<BaseResponse> logoutUnicorn();
    }
}
