/*
 * Declares the survey list contract. The Model fetches one SurveyTaskResponse page for a page
 * number and a course id. The View gets a list of its inner SurveyListBean items or a failure
 * message, with a flag that tells a refresh from a later page.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SurveyTaskResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * The member's questionnaires, one status tab at a time, paged.
 */
public interface SurveyContract {

    interface View extends IView {

        void onListSurveySuccess(boolean isRefresh, List<SurveyTaskResponse.SurveyListBean> surveyList);

        void onListSurveyFail(boolean isRefresh, String message);
    }

    interface Model extends IModel {

        Observable<SurveyTaskResponse> listSurvey(int pageNum, String courseId);
    }
}
