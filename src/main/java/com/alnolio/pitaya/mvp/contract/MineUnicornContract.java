/*
 * Pairs a mine-page view with a model whose methods each return an RxJava Observable for one
 * request: user info, bank account, unread counts, company notices, study records and score. A
 * presenter can subscribe to a model call and hand the emitted bean to the View callback that
 * takes the same type.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tencent.imsdk.TIMMessage;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ScoreBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import io.reactivex.Observable;

/**
 * @des 我的之猎豹课程
 */


public interface MineUnicornContract {
    interface View extends IView {
        void onUnicornUserInfoSuccess(UnicornUserInfoBean bean);

        void getAccountInfoSuccess(BankBean data);

        /**
         * Takes a Tencent IM message, a type that no Model method here emits.
         */
        void updateMessage(TIMMessage msg);

        /**
         * Takes the same bean type as getUnreadNumSuccess; the two callbacks are kept apart so the
         * view knows which request answered.
         */
        void queryCompanyNoticeCountSuccess(UnreadNumBean body);

        void onListStudyRecordSuccess(StudyRecordBean bean);

        void onQueryScoreSuccess(ScoreBean bean);

        void getUnreadNumSuccess(UnreadNumBean bean);

        /**
         * The only failure callback this View declares.
         */
        void getUnreadNumFail(String msg);
    }

    interface Model extends IModel {
        Observable<UnicornUserInfoBean> queryUserInfo();

        Observable<BankBean> bank();

        Observable<UnreadNumBean> getUnReadNum();

        Observable<UnreadNumBean> queryCompanyNoticeCount();

        /**
         * listStudyRecord accepts any int page; nothing in this signature limits its range.
         */
        Observable<StudyRecordBean> listStudyRecord(int page);

        Observable<ScoreBean> queryScore();
    }
}
