/*
 * Fetches the companies on offer and submits a choice, both through ILoginService from the
 * repository manager. listCompany sends no body. selectCompany wraps the employee id in
 * SelectCompanyParams inside a RequestBody. Both compose DefaultTransformer.io_main() onto the
 * service Observable and return it without subscribing.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.bean.SelectCompanyBean;
import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILoginService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.SelectCompanyParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SelectCompanyModel extends BaseModel implements SelectCompanyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectCompanyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CompanyListBean> listCompany() {
        return mRepositoryManager.obtainRetrofitService(ILoginService.class).listCompany()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SelectCompanyBean> selectCompany(String employeeId) {
        // The params and body are built inline on each call, so every selection sends a fresh
        // RequestBody holding just this employeeId.
        return mRepositoryManager.obtainRetrofitService(ILoginService.class)
                .selectCompany(new RequestBody(new SelectCompanyParams(employeeId)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected Gson and Application are released, so later reads
        // of either field yield null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
