/*
 * Fetches one system variable by key through the model and hands the SystemVariableResponse to the
 * view's share-info callback; no failure callback is declared.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;

import io.reactivex.Observable;

public interface CoopContract {
    interface View extends IView {
        void getShareInfoSuccess(SystemVariableResponse systemVariableResponse);
    }

    interface Model extends IModel {
        Observable<SystemVariableResponse> getSystemVariable(String key);
    }
}
