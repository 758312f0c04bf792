/*
 * Loads job map details through a no-argument model request that emits a JobMapResult, which the
 * view gets on success, or a message on failure.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.JobMapResult;

import io.reactivex.Observable;

public interface JobMapContract {
    interface View extends IView {
        void getDetailSuccess(JobMapResult jobMapResult);
        void getDetailFail(String msg);
    }

    interface Model extends IModel {
        Observable<JobMapResult> listDetail();
    }
}
