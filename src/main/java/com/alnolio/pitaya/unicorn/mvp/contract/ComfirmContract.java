/*
 * joinCompany sends an invitation code and returns a BaseResponse; the outcome reaches the view
 * through onJoinSuccess, which carries no data, or onJoinFail with a message.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;

import io.reactivex.Observable;

/**
 * 确认加入企业: accepting an invitation joins its company.
 */
public interface ComfirmContract {
    interface View extends IView {
        void onJoinSuccess();

        void onJoinFail(String message);
    }

    interface Model extends IModel {
        Observable<BaseResponse> joinCompany(String inviCode);
    }
}
