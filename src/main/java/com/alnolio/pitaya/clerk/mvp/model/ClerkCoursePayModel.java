/*
 * Fetches two contact lists for one course. purchaseContactList and intentContactList each wrap
 * the course id in their own params type, send it in a RequestBody through IClerkService, and
 * compose the reply with DefaultTransformer.io_main(). Each call builds its own request body and
 * the model keeps no request state, so neither call depends on the other having run first.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkCoursePayContract;
import com.alnolio.pitaya.clerk.mvp.model.api.params.IntentContactParams;
import com.alnolio.pitaya.clerk.mvp.model.api.params.PurchaseContactParams;
import com.alnolio.pitaya.clerk.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkIntentContactBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkPurchaseContactBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Activity-scoped model whose Gson and Application fields are nulled on destroy and must not be
 * used afterwards.
 */
@ActivityScope
public class ClerkCoursePayModel extends BaseModel implements ClerkCoursePayContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkCoursePayModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // BaseModel's teardown runs before the local references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ClerkPurchaseContactBean> purchaseContactList(String courseId) {
        // PurchaseContactParams and IntentContactParams are separate types, so a change to one
        // list's request body leaves the other list's request untouched.
        RequestBody requestBody = new RequestBody(new PurchaseContactParams(courseId));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .purchaseContactList(requestBody)
                .compose(DefaultTransformer.<ClerkPurchaseContactBean>io_main());
    }

    @Override
    public Observable<ClerkIntentContactBean> intentContactList(String courseId) {
        // Same course id as the purchase list, but wrapped in IntentContactParams and sent to the
        // service's intentContactList call.
        RequestBody requestBody = new RequestBody(new IntentContactParams(courseId));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .intentContactList(requestBody)
                .compose(DefaultTransformer.<ClerkIntentContactBean>io_main());
    }
}
