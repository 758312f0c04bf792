/*
 * Backs a message center: the model fetches the unread number and the company notice count, both
 * as UnreadNumBean. The view exposes its Activity and RxPermissions for the phone request, and
 * receives TIMMessage updates, which have no model call behind them here.
 */
package com.alnolio.pitaya.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMMessage;
import com.alnolio.data.network.response.mine.UnreadNumBean;

import io.reactivex.Observable;

public interface MessageCenterContract {
    interface View extends IView {
        void getUnreadNumSuccess(UnreadNumBean unreadNumResponse);

        void getUnreadNumFail(String msg);

        RxPermissions getRxPermissions();

        Activity getActivity();

        void requestPhoneSuccess();

        void showAlertView(String phoneNumber);

        void updateMessage(TIMMessage message);

        void onlineDataDeal(TIMMessage message);

        /**
         * Company notice counts use the same UnreadNumBean type as the unread number, but have no
         * failure callback.
         */
        void queryCompanyNoticeCountSuccess(UnreadNumBean unreadNumResponse);
    }

    interface Model extends IModel {
        Observable<UnreadNumBean> getUnReadNum();
        Observable<UnreadNumBean> queryCompanyNoticeCount();
    }
}
