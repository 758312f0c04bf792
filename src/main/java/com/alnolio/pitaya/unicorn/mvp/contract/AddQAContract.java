/*
 * Pairs each model request with a success and a failure callback on the view: questionTypes feeds
 * getTypeSuccess or getTypeFail, and createQuestion, sent with a title and a category, feeds
 * createQuestionSuccess or createQuestionFail.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;

import io.reactivex.Observable;

/**
 * Asking a question: the categories to pick from, and the question itself.
 */
public interface AddQAContract {
    interface View extends IView {
        void createQuestionSuccess(BaseResponse baseResponse);

        /**
         * Failures carry only a message string.
         */
        void createQuestionFail(String msg);

        void getTypeSuccess(QATypeResult result);

        void getTypeFail(String msg);
    }

    interface Model extends IModel {
        Observable<QATypeResult> questionTypes();

        Observable<BaseResponse> createQuestion(String title, String questionType);
    }
}
