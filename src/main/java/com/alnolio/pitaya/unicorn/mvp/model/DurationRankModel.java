/*
 * Loads one page of a study rank, monthly or weekly, for a fragment-scoped screen, always with a
 * page size of 20. Gson and Application arrive as fields and are cleared in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.DurationRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRankResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class DurationRankModel extends BaseModel implements DurationRankContract.Model {
    /**
     * Rows of a rank page.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * The rank type of this month (0 is this week), as the rank tab passes it.
     */
    private static final int MONTH_TYPE = 1;

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DurationRankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyRankResponse> listRank(int rankType, int pageNo) {
        IStudyService service = mRepositoryManager.obtainRetrofitService(IStudyService.class);
        // Only rankType 1 picks the monthly list, and 0 or any other value falls back to weekly.
        // For example, listRank(1, 3) calls listMonthRank(3, 20), while listRank(0, 3) or
        // listRank(5, 3) calls listWeekRank(3, 20).
        Observable<StudyRankResponse> rank = rankType == MONTH_TYPE
                ? service.listMonthRank(pageNo, PAGE_SIZE)
                : service.listWeekRank(pageNo, PAGE_SIZE);
        return rank.compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // BaseModel's teardown runs before the injected fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
