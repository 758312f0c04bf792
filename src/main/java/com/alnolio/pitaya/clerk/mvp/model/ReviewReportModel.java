/*
 * Loads the clerk's user information, activates the user and selects a role, each through an
 * IClerkService endpoint taken from the repository manager. getUserMsg and selectRole pass a
 * RequestBody object to the service. activeUser instead sends an empty RequestBody serialized to
 * JSON and percent-encoded as a String. The three methods share no state in this class, so any
 * required order is left to the caller.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.clerk.mvp.contract.ReviewReportContract;
import com.alnolio.pitaya.clerk.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkInfoBean;
import com.alnolio.pitaya.mvp.model.api.params.SelectRoleParams;
import com.alnolio.data.bean.clerk.RoleBean;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

/**
 * @Description 审核情况Model
 */
@ActivityScope
public class ReviewReportModel extends BaseModel implements ReviewReportContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ReviewReportModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the superclass teardown, so later reads of these fields return null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ClerkInfoBean> getUserMsg() {
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .getUserMsg(new RequestBody())
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> activeUser() {
        String s = null;
        try {
            s = URLEncoder.encode(JSONHelper.toJson(new RequestBody()), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .activeUser(s)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<RoleBean> selectRole(String roleId) {
        RequestBody params = new RequestBody(new SelectRoleParams(roleId));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .selectRole(params)
                .compose(DefaultTransformer.io_main());
    }
}
