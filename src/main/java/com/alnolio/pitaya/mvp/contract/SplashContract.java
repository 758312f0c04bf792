/*
 * Splash screen: the model fetches splash content and a token flag; the View takes the splash bean
 * and a separate delay signal.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;

import io.reactivex.Observable;

/**
 * @des 启动页视图
 */


public interface SplashContract {

    interface View extends IView {
        void onSplashSuccess(SplashBean bean);

        /**
         * Carries no data, unlike onSplashSuccess.
         */
        void onDelaySuccess();

    }

    interface Model extends IModel {
        Observable<SplashBean> getSplash();

        Observable<Boolean> getToken();
    }
}
