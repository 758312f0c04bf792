/*
 * Holds only the inherited repository manager plus field-injected Gson and Application references,
 * and onDestroy nulls both fields. It declares no request methods.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.TodayLiveTabContract;

import javax.inject.Inject;

@FragmentScope
public class TodayLiveTabModel extends BaseModel implements TodayLiveTabContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TodayLiveTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
