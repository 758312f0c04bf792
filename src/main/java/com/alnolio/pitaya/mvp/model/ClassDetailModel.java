/*
 * Defines no request methods of its own: it is a BaseModel with field-injected Gson and
 * Application, both of which onDestroy clears.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.ClassDetailContract;

import javax.inject.Inject;

@ActivityScope
public class ClassDetailModel extends BaseModel implements ClassDetailContract.Model {
    /**
     * Set by ClassDetailModel_MembersInjector after construction, so this is still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
