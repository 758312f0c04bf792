/*
 * Sends a new nickname to the server. Once a response arrives, it copies the nickname into both
 * in-memory user caches and saves the rebuilt user info to disk.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.NicknameSettingContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.params.ModifyUserInfoParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 修改昵称：成功后更新内存和磁盘里的用户信息
 */
@ActivityScope
public class NicknameSettingModel extends BaseModel implements NicknameSettingContract.Model {

    @Inject
    public NicknameSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The cache writes sit in doOnNext, so they run only when modifyUserInfo emits; an error
     * leaves both caches and the disk copy unchanged. The transformer is composed after doOnNext,
     * so it wraps the part of the chain that includes these writes.
     */
    @Override
    public Observable<AvatarUploadResponse> modifyNickname(String nickname) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .modifyUserInfo(new RequestBody(new ModifyUserInfoParams(nickname)))
                .doOnNext(response -> {
                    // CurUserInfoCache.nickname has to be set before toUserInfoBean() is called,
                    // so the snapshot written to disk already carries the new name.
                    CurUserInfoCache.nickname = nickname;
                    UnicornCurUserInfoCache.nickname = nickname;
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                })
                .compose(DefaultTransformer.io_main());
    }
}
