/*
 * Fetches one system variable by key for the invitation card, through IMineService from the
 * repository manager with DefaultTransformer.io_main() applied; each key needs its own call.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.InvitationCardContract;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 邀请卡：系统常量（邀请卡标题、副标题和二维码地址）
 */
@ActivityScope
public class InvitationCardModel extends BaseModel implements InvitationCardContract.Model {

    @Inject
    public InvitationCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * This is the same request as HtmlShareModel.getSystemVariable. The key is passed straight to
     * the service without a RequestBody wrapper.
     */
    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String key) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .getSystemVariable(key)
                .compose(DefaultTransformer.io_main());
    }
}
