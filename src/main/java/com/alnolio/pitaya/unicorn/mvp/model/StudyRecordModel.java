/*
 * Loads pages of study records from IStudyService through two endpoints. listStudyRecord sends
 * only the page number in BaseParams. historyFromSrjy sends the page number plus
 * CurUserInfoCache.identityId in PersonStudyParms. Both wrap their params in a RequestBody,
 * compose DefaultTransformer.io_main() and return StudyRecordBean, so one handler type can consume
 * either result.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.params.PersonStudyParms;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyRecordContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class StudyRecordModel extends BaseModel implements StudyRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, then mGson and mApplication are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<StudyRecordBean> listStudyRecord(int pageNum) {
        // Only the page number is sent; no user id is added here, unlike historyFromSrjy.
        BaseParams params = new BaseParams(pageNum);
        RequestBody requestBody = new RequestBody(params);
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).listStudyRecord(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<StudyRecordBean> historyFromSrjy(int pageNum) {
        // identityId is read from the static cache at call time, so the cache must hold the
        // current user's identity before this request is built, and a later change to it affects
        // only later calls.
        PersonStudyParms params = new PersonStudyParms(pageNum, CurUserInfoCache.identityId);
        RequestBody requestBody = new RequestBody(params);
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).historyFromSrjy(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
