/*
 * Model for the clerk chat screen, built by the injector. The constructor gives the repository
 * manager to BaseModel and keeps the Gson and Application until teardown.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkChatContract;

import javax.inject.Inject;

/**
 * 职员聊天页（会话、联系人两栏）: it fetches nothing itself; its pages do.
 */
@ActivityScope
public class ClerkChatModel extends BaseModel implements ClerkChatContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkChatModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. The two fields are then nulled, so any use of them after
        // destruction sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
