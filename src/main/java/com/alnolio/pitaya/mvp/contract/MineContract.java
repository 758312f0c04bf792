/*
 * Declares the mine screen's MVP pair. The Model returns RxJava Observables for a system variable
 * looked up by name, the unread counts and the user info. The View has a success and a fail
 * callback for the unread counts and for the user info, and a share callback that takes a system
 * variable response.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tencent.imsdk.TIMMessage;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

import io.reactivex.Observable;

/**
 * 我的: user info, unread counts and the app share texts.
 */
public interface MineContract {
    interface View extends IView {
        void onShareWxInfoSuccess(String url, String title, String subtitle, SystemVariableResponse response);

        void getUnreadNumSuccess(UnreadNumBean bean);

        void getUnreadNumFail(String msg);

        /**
         * updateMessage takes a Tencent IM TIMMessage directly, not a result from any Model method
         * here.
         */
        void updateMessage(TIMMessage message);

        void onUserInfoFail(String msg);

        void onUserInfoSuccess(UserInfoBean userInfoBean);
    }

    interface Model extends IModel {
        Observable<SystemVariableResponse> getSystemVariable(String variableName);

        Observable<UnreadNumBean> getUnReadNum();

        Observable<UserInfoBean> getUserInfo();
    }
}
