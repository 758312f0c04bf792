/*
 * Loads one page of the score ranking through IStudyService, wrapping the page number in
 * BaseParams and composing the call with DefaultTransformer.io_main(). Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.ScoreRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRankResponse;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ScoreRankModel extends BaseModel implements ScoreRankContract.Model {
    /**
     * ScoreRankModel_MembersInjector sets this after the constructor returns, so it is still null
     * inside the constructor. It is package-private so that the injector can assign it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScoreRankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The page number is the only value sent. It is forwarded without checks, so callers and the
     * server decide where paging starts.
     */
    @Override
    public Observable<StudyRankResponse> listScoreRank(int pageNo) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listScoreRank(new RequestBody(new BaseParams(pageNo)))
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Runs BaseModel's teardown first, then drops both injected references; any use of mGson or
     * mApplication after this sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
