/*
 * Issues three requests: the category navigation bar, saving or updating a category, and a bank
 * query. The first two go through CourseLiveService and the third through IMineService, each
 * obtained from the repository manager on every call. Each parameter object is wrapped in a
 * RequestBody and the Observable is composed with DefaultTransformer.io_main(). Gson and
 * Application are not constructor arguments; they are field-injected after the constructor
 * returns, so they are null inside the constructor, and onDestroy sets them back to null.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.DiscoveryContract;
import com.alnolio.pitaya.mvp.model.api.params.BankParms;
import com.alnolio.pitaya.mvp.model.api.service.CourseLiveService;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.mvp.model.bean.course.CategoryBean;
import com.alnolio.pitaya.mvp.model.bean.course.NewHotParams;
import com.alnolio.pitaya.mvp.model.bean.course.SaveOrUpdateParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DiscoveryModel extends BaseModel implements DiscoveryContract.Model {

    /**
     * Assigned directly by DiscoveryModel_MembersInjector, which sits in the same package; that
     * direct write is why this field and mApplication are not private.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DiscoveryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first; the two injected references are then released and stay null unless
     * injection is repeated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CategoryBean> navigationBar(int forceUpdate, String tenantId) {
        // forceUpdate is sent as an int and tenantId as a string inside NewHotParams, and the
        // category data comes back as a CategoryBean.
        RequestBody body = new RequestBody(new NewHotParams(forceUpdate, tenantId));
        return mRepositoryManager.obtainRetrofitService(CourseLiveService.class)
                .navigationBar(body).compose(DefaultTransformer.<CategoryBean>io_main());
    }

    @Override
    public Observable<BaseResponse> saveOrUpdate(String categoryName, String sort, int orgId) {
        // categoryName, sort (a String) and orgId (an int) pass into SaveOrUpdateParams unchanged;
        // the reply is typed only as BaseResponse.
        RequestBody body = new RequestBody(new SaveOrUpdateParams(categoryName, sort, orgId));
        return mRepositoryManager.obtainRetrofitService(CourseLiveService.class)
                .saveOrUpdate(body).compose(DefaultTransformer.<BaseResponse>io_main());
    }

    @Override
    public Observable<BankBean> bank() {
        // BankParms is built with no arguments, so the caller supplies nothing for this request.
        RequestBody body = new RequestBody(new BankParms());
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .bank(body).compose(DefaultTransformer.<BankBean>io_main());
    }
}
