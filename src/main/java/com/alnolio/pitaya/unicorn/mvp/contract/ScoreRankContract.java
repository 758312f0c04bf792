/*
 * listScoreRank takes only a page number and returns a StudyRankResponse, the same response type
 * the duration rank uses; the view receives it whole, or a message, with the refresh flag.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRankResponse;

import io.reactivex.Observable;

/**
 * The score rank of the company, paged.
 */
public interface ScoreRankContract {

    interface View extends IView {

        void onListRankSuccess(boolean isRefresh, StudyRankResponse studyRankResponse);

        void onListRankFail(boolean isRefresh, String message);
    }

    interface Model extends IModel {

        Observable<StudyRankResponse> listScoreRank(int pageNo);
    }
}
