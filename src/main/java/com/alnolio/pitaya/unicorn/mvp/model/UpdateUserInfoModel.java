/*
 * Sends a change to one field of the user's profile to the user service. When the service emits a
 * response, it copies the new value into the local user caches and writes the cache to disk. The
 * int type chooses which request field is filled, and a second branch on the same value chooses
 * which cache field is updated, so the two branches must be changed together.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateUserInfoContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.params.UpdateUserInfoParams;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 修改邮箱（1）、昵称（2）或手机号（3）；成功后同步本地缓存
 */
@ActivityScope
public class UpdateUserInfoModel extends BaseModel implements UpdateUserInfoContract.Model {

    @Inject
    public UpdateUserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> updateUserInfo(String value, int type) {
        UpdateUserInfoParams params = new UpdateUserInfoParams();
        if (type == 1) {
            params.email = value;
        } else if (type == 2) {
            params.nickname = value;
        } else if (type == 3) {
            params.mobile = value;
        }
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .updateUserInfo(new RequestBody(params))
                .doOnNext(response -> {
                    if (type == 1) {
                        UnicornCurUserInfoCache.email = value;
                    } else if (type == 2) {
                        UnicornCurUserInfoCache.nickname = value;
                        // The nickname also goes into the shared user cache, so code that reads
                        // either cache sees the same name.
                        CurUserInfoCache.nickname = value;
                    } else if (type == 3) {
                        UnicornCurUserInfoCache.mobile = value;
                    }
                    UnicornCurUserInfoCache.loadToDiskCache(GlobalContext.getContext(), UnicornCurUserInfoCache.toUserInfoBean());
                })
                .compose(DefaultTransformer.io_main());
    }
}
