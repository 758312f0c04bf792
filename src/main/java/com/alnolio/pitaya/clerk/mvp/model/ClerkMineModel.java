/*
 * Model for the clerk's own page, built by injection. The constructor forwards the repository
 * manager to BaseModel and keeps the Gson and Application references.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkMineContract;

import javax.inject.Inject;

/**
 * 职员我的: shows the cached clerk; it fetches nothing itself.
 */
@ActivityScope
public class ClerkMineModel extends BaseModel implements ClerkMineContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkMineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // After the base class tears down, both references are nulled, so the destroyed model no
        // longer holds either object.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
