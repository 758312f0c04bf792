/*
 * One request loads a position group, reported to the View as a SelectPositionBean or a failure
 * message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SelectPositionBean;

import io.reactivex.Observable;


public interface ThirdTypeContract {

    interface View extends IView {
        void getDetailSuccess(SelectPositionBean data);

        void getDetailFail(String msg);
    }

    interface Model extends IModel {
        Observable<SelectPositionBean> selectPositionGroup();
    }
}
