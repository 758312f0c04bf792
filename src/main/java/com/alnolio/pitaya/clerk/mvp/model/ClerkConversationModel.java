/*
 * Model for the clerk conversation list, created through its @Inject constructor. It passes the
 * repository manager to BaseModel and keeps the Gson and Application for its own lifetime.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkConversationContract;

import javax.inject.Inject;

/**
 * 职员会话列表: the conversations come from the IM, not from the server.
 */
@ActivityScope
public class ClerkConversationModel extends BaseModel implements ClerkConversationContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkConversationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class is torn down before the Gson and Application references are dropped, and
        // both read null from then on.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
