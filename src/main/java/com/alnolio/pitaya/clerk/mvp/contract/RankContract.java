/*
 * Declares the contract for a rank list. The Model offers monthly, daily and all-time rankings,
 * each emitting a RankBean. The View has one success callback and one failure callback, shared by
 * all three requests.
 */
package com.alnolio.pitaya.clerk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.clerk.mvp.model.bean.RankBean;

import io.reactivex.Observable;

public interface RankContract {

    interface View extends IView {

        void getListSuccess(RankBean bean);

        void getListFail(String msg);

    }

    interface Model extends IModel {

        Observable<RankBean> rankOfMon();

        Observable<RankBean> rankOfToday();

        Observable<RankBean> rankOfAll();

    }
}
