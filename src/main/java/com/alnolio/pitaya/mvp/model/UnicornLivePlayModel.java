/*
 * Keeps field-injected Gson and Application references next to the inherited repository manager
 * and nulls both fields in onDestroy. It declares no request methods.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.UnicornLivePlayContract;

import javax.inject.Inject;

@FragmentScope
public class UnicornLivePlayModel extends BaseModel implements UnicornLivePlayContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public UnicornLivePlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
