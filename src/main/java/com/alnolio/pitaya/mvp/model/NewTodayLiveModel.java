/*
 * Holds a repository manager plus a Gson and an Application for one screen, and makes no requests.
 * The two extra fields are set by field injection after construction and cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.NewTodayLiveContract;

import javax.inject.Inject;

@ActivityScope
public class NewTodayLiveModel extends BaseModel implements NewTodayLiveContract.Model {
    /**
     * These fields are package-private rather than private so that
     * NewTodayLiveModel_MembersInjector, in the same package, can assign them. They are still null
     * while the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTodayLiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
