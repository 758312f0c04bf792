/*
 * Sends a remark for one contact to the server. setRemark puts the contact id and remark text into
 * RemarkParams, wraps that in a RequestBody and passes it to the setRemark call of the
 * IClerkService it gets from the repository manager. The injected constructor supplies the
 * repository manager, Gson and Application, and onDestroy clears the last two.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkSettingRemarkContract;
import com.alnolio.pitaya.clerk.mvp.model.api.params.RemarkParams;
import com.alnolio.pitaya.clerk.mvp.model.api.service.IClerkService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @Description 备注
 */
@ActivityScope
public class ClerkSettingRemarkModel extends BaseModel implements ClerkSettingRemarkContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkSettingRemarkModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy() runs, so any later code that reads
        // mGson or mApplication gets null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> setRemark(String contactId, String contactRemark) {
        // contactId and contactRemark go to RemarkParams exactly as given, with no null or empty
        // check here. The service receives the RequestBody object itself rather than a serialized
        // string.
        RequestBody params = new RequestBody(new RemarkParams(contactId, contactRemark));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .setRemark(params)
                .compose(DefaultTransformer.io_main());
    }
}
