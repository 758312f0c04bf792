/*
 * Requests one page of the week list for an activity-scoped screen. It wraps the paging values in
 * WeekListParams inside a RequestBody, sends that through IStudyService and passes the result
 * through DefaultTransformer.io_main().
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.WeekListContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.WeekListBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.WeekListParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WeekListModel extends BaseModel implements WeekListContract.Model {

    @Inject
    Application mApplication;

    @Inject
    Gson mGson;

    @Inject
    public WeekListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<WeekListBean> listWeek(int currentPage, int pageSize) {
        // currentPage and pageSize are not checked here, so zero or negative values go into the
        // request body as given.
        RequestBody body = new RequestBody(new WeekListParams(currentPage, pageSize));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listWeek(body)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Releases the injected references after BaseModel's own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
