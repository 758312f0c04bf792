/*
 * Keeps the injected Gson and Application for the protocol screen and drops them on destroy; there
 * are no data calls here.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.ProtocolContract;

import javax.inject.Inject;

/**
 * 条约: the protocol page loads nothing of its own.
 */
@ActivityScope
public class ProtocolModel extends BaseModel implements ProtocolContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProtocolModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Nulls both references only after the parent teardown has run, so the destroyed model holds
     * no Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
