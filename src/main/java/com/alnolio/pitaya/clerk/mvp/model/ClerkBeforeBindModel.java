/*
 * Serves the screen of previously bound users: it lists them and removes one, both through
 * IClerkService. The listing call sends an empty RequestBody as URL-encoded JSON text. The
 * deletion sends a RequestBody object that carries DeleteBindUserParams, so the two requests are
 * encoded differently. Both streams pass through the shared io_main transformer, and onDestroy
 * clears the Gson and Application references.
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
import com.alnolio.pitaya.clerk.mvp.contract.ClerkBeforeBindContract;
import com.alnolio.pitaya.clerk.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.clerk.mvp.model.bean.BindUserListBean;
import com.alnolio.pitaya.clerk.mvp.model.params.DeleteBindUserParams;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

/**
 * @ProjectName: pitaya
 * @Description: 之前绑定接口
 */
@ActivityScope
public class ClerkBeforeBindModel extends BaseModel implements ClerkBeforeBindContract.Model {
    private Gson mGson;
    private Application mApplication;


    @Inject
    public ClerkBeforeBindModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after BaseModel's own teardown, which releases the references held since
        // construction.
        mGson = null;
        mApplication = null;
    }

    /**
     * 之前绑定用户列表
     */
    @Override
    public Observable<BindUserListBean> listBindUsers() {
        // The list takes no filter, so the body is built with no parameters before it is
        // serialized.
        RequestBody requestBody = new RequestBody();
        String params = null;
        try {
            // The JSON is URL-encoded as UTF-8 because this service method takes a string. If the
            // encoding were refused, the stack trace is printed and null is sent as params.
            params = URLEncoder.encode(JSONHelper.toJson(requestBody), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .listBindUsers(params)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * 删除绑定用户
     */
    @Override
    public Observable<BaseResponse> deleteBindUser(String perBindId) {
        // The id is forwarded as given, with no check for null or empty values.
        // ClerkBindSearchModel builds the same deletion request.
        RequestBody requestBody = new RequestBody(new DeleteBindUserParams(perBindId));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .deleteBindUser(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
