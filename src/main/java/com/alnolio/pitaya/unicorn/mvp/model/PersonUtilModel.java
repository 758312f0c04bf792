/*
 * Requests BankBean data for an activity-scoped screen. bank() obtains the mine service from the
 * inherited repository manager and sends a request body wrapping a fresh BankParms. It returns the
 * result after the shared DefaultTransformer.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.BankParms;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.unicorn.mvp.contract.PersonUtilContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 个人中心快捷页的计数
 */
@ActivityScope
public class PersonUtilModel extends BaseModel implements PersonUtilContract.Model {

    @Inject
    public PersonUtilModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BankBean> bank() {
        // The model has no injected fields, so each call depends only on mRepositoryManager. The
        // parameters object is created per call and takes no input.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .bank(new RequestBody(new BankParms()))
                .compose(DefaultTransformer.io_main());
    }
}
