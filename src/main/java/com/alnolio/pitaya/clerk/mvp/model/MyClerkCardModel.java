/*
 * Model for the clerk card screen, supplied by the injector. The constructor gives the repository
 * manager to BaseModel and retains the Gson and Application until onDestroy.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.clerk.mvp.contract.MyClerkCardContract;

import javax.inject.Inject;

/**
 * 职员名片: the card and its QR code are made on the device.
 */
@ActivityScope
public class MyClerkCardModel extends BaseModel implements MyClerkCardContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyClerkCardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown and then drops both references, so any later use sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
