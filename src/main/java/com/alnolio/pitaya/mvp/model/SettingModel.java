/*
 * Provides the two logout calls for the settings screen. logout goes through IAccountService and
 * yields a Response, while logoutUnicorn goes through ILoginService from the unicorn package and
 * yields a BaseResponse. Neither takes arguments, and each takes its service from the repository
 * manager and applies DefaultTransformer.io_main().
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SettingContract;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILoginService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 设置：退出登录（个人账号，以及企业账号的企业端）
 */
@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response> logout() {
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .logout()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> logoutUnicorn() {
        // A different service and response type from logout above, so the caller chooses which
        // logout to run and handles the two results apart.
        return mRepositoryManager.obtainRetrofitService(ILoginService.class)
                .logout()
                .compose(DefaultTransformer.io_main());
    }
}
