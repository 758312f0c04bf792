/*
 * Model for the clerk bottom-navigation host, created via its @Inject constructor. It hands the
 * repository manager to BaseModel and keeps the Gson and Application until teardown.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkMainContract;

import javax.inject.Inject;

/**
 * 职员首页的底部导航: the tab host fetches nothing itself; its tabs do.
 */
@ActivityScope
public class ClerkMainModel extends BaseModel implements ClerkMainContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkMainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the Gson and Application are set to null, so they cannot be
        // used after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
