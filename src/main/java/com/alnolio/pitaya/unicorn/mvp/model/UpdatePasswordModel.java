/*
 * Activity-scoped model that sends a password change to IUserService.updatePassword. Both
 * passwords are hashed with DigestUtils.twiceMd5String and placed in UpdatePasswordParams, so the
 * request body carries the hashes and not the text the user typed.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.data.utils.DigestUtils;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdatePasswordContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.params.UpdatePasswordParams;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 修改密码：密码和登录时一样做两次 MD5 后再发送
 */
@ActivityScope
public class UpdatePasswordModel extends BaseModel implements UpdatePasswordContract.Model {

    @Inject
    public UpdatePasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> updatePassword(String currentPassword, String newPassword) {
        // Hashing runs as soon as updatePassword is called, not on subscription, so an exception
        // from DigestUtils is thrown by this method and never reaches the Observable's onError.
        UpdatePasswordParams params = new UpdatePasswordParams(DigestUtils.twiceMd5String(currentPassword),
                DigestUtils.twiceMd5String(newPassword));
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .updatePassword(new RequestBody(params))
                .compose(DefaultTransformer.io_main());
    }
}
