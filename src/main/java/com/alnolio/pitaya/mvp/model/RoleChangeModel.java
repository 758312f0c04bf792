/*
 * Switches the user's role through the account service: selectRole wraps the id in a request body,
 * sends it, and returns the RoleBean Observable after DefaultTransformer.io_main().
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.RoleChangeContract;
import com.alnolio.pitaya.mvp.model.api.params.SelectRoleParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.data.bean.clerk.RoleBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 切换身份
 */
@ActivityScope
public class RoleChangeModel extends BaseModel implements RoleChangeContract.Model {
    /**
     * Held from construction until onDestroy, which sets both fields to null.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RoleChangeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the held Gson and Application references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<RoleBean> selectRole(String roleId) {

        // The id is passed on without any check, wrapped as SelectRoleParams inside the
        // RequestBody.
        RequestBody requestBody = new RequestBody(new SelectRoleParams(roleId));

        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .selectRole(requestBody)
                .compose(DefaultTransformer.<RoleBean>io_main());
    }
}
