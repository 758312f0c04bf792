/*
 * Backs the QR-code result screen with two IClerkService calls: looking up a user from scanned
 * content and adding a contact. Each method wraps its arguments in a params object inside a
 * RequestBody, takes the service from the repository manager and returns that service's Observable
 * after DefaultTransformer.io_main() is applied.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.QRcodeResultContract;
import com.alnolio.pitaya.mvp.model.api.params.AddContactParams;
import com.alnolio.pitaya.mvp.model.api.params.QrCodeInfoParams;
import com.alnolio.pitaya.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.mvp.model.bean.clerk.AddContactBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.QrResultBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 扫码查用户、加为联系人
 */
@ActivityScope
public class QRcodeResultModel extends BaseModel implements QRcodeResultContract.Model {
    /**
     * Set by the injected constructor and set to null again in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public QRcodeResultModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<QrResultBean> infoByQrCode(String qrContent) {
        // The scanned text goes into QrCodeInfoParams unchanged, with no trimming or parsing here.
        RequestBody requestBody = new RequestBody(new QrCodeInfoParams(qrContent));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .infoByQrCode(requestBody)
                .compose(DefaultTransformer.<QrResultBean>io_main());
    }

    @Override
    public Observable<AddContactBean> addContact(String parameter, int type) {
        // The type code is forwarded as is, so the caller decides how parameter is to be read.
        RequestBody requestBody = new RequestBody(new AddContactParams(parameter, type));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .addContact(requestBody)
                .compose(DefaultTransformer.<AddContactBean>io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup, so this model stops holding the Application and Gson once
        // its screen is done; these fields are null from then on.
        this.mGson = null;
        this.mApplication = null;
    }
}
