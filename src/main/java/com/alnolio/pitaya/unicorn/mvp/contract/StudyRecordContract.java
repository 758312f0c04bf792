/*
 * Declares the study record contract, where each Model call returns one page of StudyRecordBean
 * from one of two endpoints, chosen by the caller. The View receives either the bean or a message,
 * each with a flag that tells a refresh from a later page.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;

import io.reactivex.Observable;

/**
 * 学习记录：企业用户与个人用户各自的已学课程（今天的与更早的）
 */
public interface StudyRecordContract {

    interface View extends IView {

        void onListStudyRecordSuccess(boolean isRefresh, StudyRecordBean bean);

        void onListStudyRecordFail(boolean isRefresh, String message);
    }

    /**
     * Both methods take the same page number and return the same bean type, so the caller can
     * switch between them without changing the View side.
     */
    interface Model extends IModel {

        /** 企业用户的学习记录 */
        Observable<StudyRecordBean> listStudyRecord(int pageNum);

        /** 个人用户的学习记录 */
        Observable<StudyRecordBean> historyFromSrjy(int pageNum);
    }
}
