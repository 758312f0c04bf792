/*
 * Declares the view and model halves of a study home screen: login token, ticket, position detail
 * and test listing. Model results are wrapper beans, while getTicketSuccess takes a String and
 * onListTestSuccess takes a List<TestTaskBean>. Values are therefore drawn out of TestTicketBean
 * and TestTaskResponse before they reach the view.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTicketBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTokenBean;

import io.reactivex.Observable;

import java.util.List;

public interface StudyHomeContract {

    interface View extends IView {

        void getTicketSuccess(String ticket);

        void getTicketFail(String message);

        void getDetailSuccess(MapPositionBean result);

        void getDetailFail(String message);

        void getTokenSuccess();

        /**
         * Carries an int code as well as the message, as onListTestFail does.
         */
        void getTokenFail(String message, int code);

        /**
         * No Model method in this contract emits StudyHomeBean.
         */
        void onQueryHomeDataSuccess(StudyHomeBean quizAndInfo);

        void onQueryHomeDataFail(String message);

        void onListTestSuccess(List<TestTaskBean> testTasks);

        void onListTestFail(String message, int code);
    }

    interface Model extends IModel {

        Observable<TestTokenBean> loginToken();

        Observable<TestTicketBean> getTicket();

        Observable<MapPositionBean> detailOfPosition();

        /**
         * Takes a userId, while the other Model methods take no arguments.
         */
        Observable<TestTaskResponse> listTest(String userId);
    }
}
