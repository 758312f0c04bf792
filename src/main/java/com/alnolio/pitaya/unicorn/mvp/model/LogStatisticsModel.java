/*
 * Activity-scoped model for the statistics screen that offers no requests of its own; it only
 * holds the injected Gson and Application and clears both in onDestroy, after the base class
 * cleanup runs.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.unicorn.mvp.contract.LogStatisticsContract;

import javax.inject.Inject;

@ActivityScope
public class LogStatisticsModel extends BaseModel implements LogStatisticsContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LogStatisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
