/*
 * Declares the contract between the business-college screen's presenter, view and model. The model
 * exposes the app-menu and task-count requests as RxJava Observables. The view receives each
 * result, and a failure string for the menu request.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.WorkResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TaskCountBean;

import io.reactivex.Observable;

public interface BusinessCollegeContract {

    interface View extends IView {
        void onQuerySuccess(WorkResponse response);

        void onQueryFail(String code);

        void onQueryTaskCountSuccess(TaskCountBean response);
    }

    interface Model extends IModel {
        Observable<WorkResponse> getAppMenuByMemberId(String crmUid);

        Observable<TaskCountBean> queryTaskCount();
    }
}
