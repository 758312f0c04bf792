/*
 * Fetches the contact list for the selection screen. queryContact obtains the ILogService Retrofit
 * service from the repository manager, calls its queryContact endpoint and applies
 * DefaultTransformer.io_main() before handing the Observable to the presenter. The injected Gson
 * and Application are held until onDestroy clears them.
 */
package com.alnolio.pitaya.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.mvp.contract.SelectObjectContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILogService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ContactResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SelectObjectModel extends BaseModel implements SelectObjectContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectObjectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ContactResponse> queryContact(String curTeacherOrTenantId) {
        // The service is looked up on every call rather than kept in a field, and the request only
        // runs once the presenter subscribes to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(ILogService.class)
                .queryContact(curTeacherOrTenantId)
                .compose(DefaultTransformer.io_main());
    }
}
