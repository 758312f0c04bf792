/*
 * Backs a personal profile screen: the model fetches user info, bank account data, paged study
 * records and the unread number. The view receives each result, plus TIMMessage updates and a
 * checkClearData request, neither of which has a model call here.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tencent.imsdk.TIMMessage;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;

import io.reactivex.Observable;

public interface MinePersonalContract {
    interface View extends IView {
        void onUserInfoSuccess(UserInfoBean userInfo);

        void getAccountInfoSuccess(BankBean bankBean);

        void onListStudyRecordSuccess(StudyRecordBean studyRecordBean);

        void checkClearData();

        void updateMessage(TIMMessage message);

        void getUnreadNumSuccess(UnreadNumBean unreadNumResponse);

        /**
         * getUnreadNumFail is the only failure callback; the user info, account and study record
         * results report only success.
         */
        void getUnreadNumFail(String msg);
    }

    interface Model extends IModel {
        Observable<UserInfoBean> getUserInfo();

        Observable<BankBean> bank();

        /**
         * historyFromSrjy takes only a page number, with no page size.
         */
        Observable<StudyRecordBean> historyFromSrjy(int page);

        Observable<UnreadNumBean> getUnReadNum();
    }
}
