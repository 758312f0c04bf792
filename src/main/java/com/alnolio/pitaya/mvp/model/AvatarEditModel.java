/*
 * Wraps the Base64 image in AvatarUploadParams and posts it through IMineService. The cache update
 * sits in doOnNext upstream of DefaultTransformer.io_main(), so it runs for each emitted response
 * before the transformer and the subscriber see it, and it does not run when the request fails.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.AvatarEditContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.params.AvatarUploadParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Uploads the new avatar; its preview URL becomes the cached avatar, in memory and on disk.
 */
@ActivityScope
public class AvatarEditModel extends BaseModel implements AvatarEditContract.Model {

    @Inject
    public AvatarEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AvatarUploadResponse> uploadAvatarImg(String imgBase64) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .uploadAvatarImg(new RequestBody(new AvatarUploadParams(imgBase64)))
                .doOnNext(response -> {
                    // Memory is written first because toUserInfoBean() builds the disk copy from
                    // CurUserInfoCache; putting these two lines the other way round would save the
                    // old avatar to disk.
                    CurUserInfoCache.avatar = response.previewUrl;
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                })
                .compose(DefaultTransformer.io_main());
    }
}
