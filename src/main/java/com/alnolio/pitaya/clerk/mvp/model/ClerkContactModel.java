/*
 * Loads the clerk's contact list from IClerkService. A RequestBody with no parameters is sent as
 * an object rather than as an encoded string. The ContactsBean stream goes through the shared
 * io_main transformer. The Gson and Application given at construction are released in onDestroy.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkContactContract;
import com.alnolio.pitaya.clerk.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.clerk.mvp.model.bean.ContactsBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @ProjectName: pitaya
 * @Description: 通讯录
 */
@ActivityScope
public class ClerkContactModel extends BaseModel implements ClerkContactContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkContactModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        // Runs after the parent teardown, which lets the two injected objects be released.
        mApplication = null;
    }

    @Override
    public Observable<ContactsBean> contactList() {
        // No paging or filter parameters are attached to the body, so every call sends the same
        // request.
        RequestBody requestBody = new RequestBody();
        return mRepositoryManager.obtainRetrofitService(IClerkService.class).contactList(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
