/*
 * Model behind the clerk home screen, made by the injector. The constructor passes the repository
 * manager up to BaseModel and stores the Gson and Application.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkHomeContract;

import javax.inject.Inject;

/**
 * 职员首页: the home fetches nothing itself; its tabs do.
 */
@ActivityScope
public class ClerkHomeModel extends BaseModel implements ClerkHomeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkHomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The super call comes first, and only afterwards are the two references cleared, so the
        // model no longer holds them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
