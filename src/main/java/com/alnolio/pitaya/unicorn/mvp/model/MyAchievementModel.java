/*
 * Loads AchivementBean data for a fragment-scoped screen. listAchivement obtains the map-course
 * service from the inherited repository manager, calls it with no arguments and returns the result
 * after the shared DefaultTransformer. The injected Gson and Application are released in
 * onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.MyAchievementContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IMapCourseService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AchivementBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MyAchievementModel extends BaseModel implements MyAchievementContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyAchievementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AchivementBean> listAchivement() {
        // No request body is built here; the service call takes no parameters.
        return mRepositoryManager.obtainRetrofitService(IMapCourseService.class)
                .listAchivement()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // Fields are cleared only after the base teardown; afterwards mGson and mApplication are
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
