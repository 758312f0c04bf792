/*
 * Reads one system variable by key from IMineService for the student card screen.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.MyStudentCardContract;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 学员证：系统常量（分享用）
 */
@ActivityScope
public class MyStudentCardModel extends BaseModel implements MyStudentCardContract.Model {

    @Inject
    public MyStudentCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The key goes to the service as a plain argument, not inside a RequestBody as several other
     * calls in these models do. NoteDetailModel makes the same call on the same service.
     */
    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String key) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .getSystemVariable(key)
                .compose(DefaultTransformer.io_main());
    }
}
