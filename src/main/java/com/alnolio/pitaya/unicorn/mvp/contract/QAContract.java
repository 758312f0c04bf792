/*
 * Four model requests feed the view: questionTypes and questionLibraryTypes load the two category
 * sets, listQuestion loads a forum page filtered by category and type, and questionLibrarySerach
 * loads a library page filtered by category and keyword. Paged results reach the view as plain
 * item lists, each with the refresh flag. Library categories have only a success callback, unlike
 * forum categories.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QABean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryType;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * Business Q&A lists: the question categories (forum or library), a page of forum questions and a
 * page of library questions.
 */
public interface QAContract {
    interface View extends IView {
        void onListQuestionSuccess(boolean isRefresh, List<QABean.QAItemBean> list);

        void onListQuestionFail(boolean isRefresh, String msg);

        void getTypeSuccess(QATypeResult qaTypeResult);

        void getTypeFail(String message);

        void getLibraryTypeSuccess(QALibraryType qaLibraryType);

        void onListLibraryQuestionSuccess(boolean isRefresh, List<QALibraryBean.QALibraryItemBean> list);

        void onListLibraryQuestionFail(boolean isRefresh, String msg);
    }

    interface Model extends IModel {
        Observable<QATypeResult> questionTypes();

        Observable<QALibraryType> questionLibraryTypes();

        /**
         * @param type 0 all questions, 2 the member's collected ones
         */
        Observable<QABean> listQuestion(int pageNo, String questionType, int type);

        /**
         * onListLibraryQuestionSuccess takes QALibraryItemBean items, not the QALibraryBean
         * returned here.
         */
        Observable<QALibraryBean> questionLibrarySerach(int pageNo, String questionType, String keyword);
    }
}
