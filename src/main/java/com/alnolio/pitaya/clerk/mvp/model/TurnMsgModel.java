/*
 * Requests a contact list from the server. contactList sends an empty RequestBody to the
 * IClerkService contactList endpoint and returns the ContactsBean Observable after
 * DefaultTransformer.io_main() is applied. The injected constructor supplies Gson and Application,
 * and onDestroy clears them.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.clerk.mvp.contract.TurnMsgContract;
import com.alnolio.pitaya.clerk.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.clerk.mvp.model.bean.ContactsBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @Description 转发消息到
 */
@ActivityScope
public class TurnMsgModel extends BaseModel implements TurnMsgContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TurnMsgModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<ContactsBean> contactList() {
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .contactList(new RequestBody())
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // These fields are cleared after the superclass teardown, so any later read of mGson or
        // mApplication yields null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
