/*
 * Declares the view and model halves of a task query. queryTask emits the TaskResultBean that
 * onQueryTaskSuccess takes, and onQueryTaskFail gets a message.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TaskResultBean;

import io.reactivex.Observable;

public interface WaitTaskContract {

    interface View extends IView {

        void onQueryTaskSuccess(TaskResultBean task);

        void onQueryTaskFail(String message);
    }

    interface Model extends IModel {

        /**
         * type is a plain int.
         */
        Observable<TaskResultBean> queryTask(int type);
    }
}
