/*
 * Uploads a new clerk avatar and keeps the locally cached clerk profile in step with the server's
 * answer. The image string goes to IClerkService inside a RequestBody that holds
 * AvatarUploadParams. For each successful response, the preview URL is written into
 * CurClerkUserInfoCache and the profile is saved through ClerkCacheManager. Only then does the
 * response continue to the shared io_main transformer and the subscriber.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkAvatarEditContract;
import com.alnolio.pitaya.clerk.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.mvp.model.api.cache.ClerkCacheManager;
import com.alnolio.pitaya.mvp.model.api.cache.CurClerkUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.params.AvatarUploadParams;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClerkAvatarEditModel extends BaseModel implements ClerkAvatarEditContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkAvatarEditModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the parent teardown, which drops the Gson and Application references held
        // since construction.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<AvatarUploadResponse> uploadAvatarImg(String avatarImg) {
        // The avatar string is passed through unchanged into the upload parameters.
        RequestBody body = new RequestBody(new AvatarUploadParams(avatarImg));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class).uploadAvatarImg(body)
                .map(response -> {
                    // The static field is assigned before toRoleBean() is called, so it already
                    // holds the new preview URL when the bean is built and saved.
                    CurClerkUserInfoCache.avatar = response.previewUrl;
                    ClerkCacheManager.loadUserInfoToDisk(CurClerkUserInfoCache.toRoleBean());
                    // The same response object is passed on unchanged, so subscribers still
                    // receive previewUrl.
                    return response;
                })
                .compose(DefaultTransformer.io_main());
    }
}
