/*
 * Wraps the account and profile requests of a settings screen: two logout calls, a system variable
 * lookup, a gender change, an avatar upload and WeChat binding. Each method obtains a Retrofit
 * service from the repository manager held by BaseModel and composes the call with
 * DefaultTransformer.io_main(). updateSex and uploadAvatarImg also write the new value into static
 * user-info caches and persist them to disk, so later reads of those caches reflect the change.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.params.AvatarUploadParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;
import com.alnolio.pitaya.unicorn.mvp.contract.SettingContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILoginService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.params.BindWetchatParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.UpdateUserInfoParams;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 个人中心：退出登录、系统常量、修改性别、上传头像、绑定微信；修改成功后同步本地缓存
 */
@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Uses IAccountService, while logoutUnicorn uses ILoginService; these are separate requests,
     * and neither method calls the other.
     */
    @Override
    public Observable<Response> logout() {
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .logout()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> logoutUnicorn() {
        return mRepositoryManager.obtainRetrofitService(ILoginService.class)
                .logout()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String key) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .getSystemVariable(key)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Only the sex field of UpdateUserInfoParams is set, so the request carries no other user
     * data.
     */
    @Override
    public Observable<BaseResponse> updateSex(String sex) {
        UpdateUserInfoParams params = new UpdateUserInfoParams();
        params.sex = sex;
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .updateUserInfo(new RequestBody(params))
                .doOnNext(response -> {
                    // This runs for each emitted response and sits before compose, so the cache is
                    // written before any subscriber sees the result; an error signal skips it. The
                    // static field is updated first, then the whole user info is written to disk
                    // using the application context from GlobalContext.
                    UnicornCurUserInfoCache.sex = sex;
                    UnicornCurUserInfoCache.loadToDiskCache(GlobalContext.getContext(), UnicornCurUserInfoCache.toUserInfoBean());
                })
                .compose(DefaultTransformer.io_main());
    }

    /**
     * The image arrives as a Base64 string and goes into AvatarUploadParams unchanged.
     */
    @Override
    public Observable<AvatarUploadResponse> uploadAvatarImg(String base64) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .uploadAvatarImg(new RequestBody(new AvatarUploadParams(base64)))
                .doOnNext(response -> {
                    // Stores the preview URL returned by the server, not the uploaded data, then
                    // persists the full user info through LocalCacheManager. This is a different
                    // cache from the UnicornCurUserInfoCache that updateSex writes.
                    CurUserInfoCache.avatar = response.previewUrl;
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                })
                .compose(DefaultTransformer.io_main());
    }

    /**
     * The code is sent unchanged in BindWetchatParams, and no local cache is touched when the call
     * succeeds.
     */
    @Override
    public Observable<BaseResponse> bindWechat(String code) {
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .bindWetchat(new RequestBody(new BindWetchatParams(code)))
                .compose(DefaultTransformer.io_main());
    }
}
