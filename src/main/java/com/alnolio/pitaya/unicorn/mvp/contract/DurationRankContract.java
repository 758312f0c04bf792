package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRankResponse;

import io.reactivex.Observable;

/**
 * The study-time rank of the company, this week (type 0) or this month (type 1), paged.
 */
public interface DurationRankContract {

    interface View extends IView {

        void onListRankSuccess(boolean isRefresh, StudyRankResponse studyRankResponse);

        void onListRankFail(boolean isRefresh, String message);
    }

    interface Model extends IModel {

        Observable<StudyRankResponse> listRank(int rankType, int pageNo);
    }
}
