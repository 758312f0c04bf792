/*
 * Serves the contact search screen with three IClerkService calls: finding a user by mobile
 * number, adding a contact and a check before binding. addContact and beforeBindUser pass a
 * RequestBody object to the service, while searchToAdd first turns its RequestBody into JSON text
 * with JSONHelper and URL-encodes it, because that service method takes a String. Each method
 * returns the service Observable after DefaultTransformer.io_main(), and onDestroy clears the
 * stored Gson and Application.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SearchContract;
import com.alnolio.pitaya.mvp.model.api.params.AddContactParams;
import com.alnolio.pitaya.mvp.model.api.params.BindUserParams;
import com.alnolio.pitaya.mvp.model.api.params.SearchContactParams;
import com.alnolio.pitaya.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.mvp.model.bean.clerk.AddContactBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.UserListBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 搜索、添加联系人与预绑定
 */
@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * A GET: the signed body goes URL-encoded in the "param" query.
     */
    @Override
    public Observable<UserListBean> searchToAdd(String mobile) {
        RequestBody requestBody = new RequestBody(new SearchContactParams(mobile));
        String params = null;
        try {
            // URLEncoder uses form encoding, so JSON such as {"a":1} becomes %7B%22a%22%3A1%7D and
            // spaces become '+'. Every Java platform has to support UTF-8, so the catch branch is
            // not expected to run.
            params = URLEncoder.encode(JSONHelper.toJson(requestBody), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .searchToAdd(params)
                .compose(DefaultTransformer.<UserListBean>io_main());
    }

    @Override
    public Observable<AddContactBean> addContact(String parameter, int type) {
        // The same request as QRcodeResultModel.addContact: parameter and type go into
        // AddContactParams without checks.
        RequestBody requestBody = new RequestBody(new AddContactParams(parameter, type));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .addContact(requestBody)
                .compose(DefaultTransformer.<AddContactBean>io_main());
    }

    @Override
    public Observable<BaseResponse> beforeBindUser(String mobile) {
        // The mobile number is sent unchanged, and the result type is the plain BaseResponse, not
        // a dedicated bean.
        RequestBody requestBody = new RequestBody(new BindUserParams(mobile));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .beforeBindUser(requestBody)
                .compose(DefaultTransformer.<BaseResponse>io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the model no longer holds the Application once its
        // screen is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
