package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * The member's exams, one status tab (ALL, UNDO, DO, OVERDUE) at a time, paged.
 */
public interface TestContract {

    interface View extends IView {

        void onListTestSuccess(boolean isRefresh, List<TestTaskBean> testBeanList);

        void onListTestFail(boolean isRefresh, String message, int errorCode);
    }

    interface Model extends IModel {

        Observable<TestTaskResponse> listTest(int pageNum, String courseId);
    }
}
