/*
 * Activity-scoped model for the live area that issues no requests of its own. It only holds the
 * injected Gson and Application, set after construction, and clears them in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.LiveAreaContract;

import javax.inject.Inject;

/**
 * 直播专区model
 */
@ActivityScope
public class LiveAreaModel extends BaseModel implements LiveAreaContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveAreaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are dropped so the model holds nothing past the end of its scope.
        this.mGson = null;
        this.mApplication = null;
    }
}
