/*
 * Fetches a special column's detail and a system variable for the special column detail screen.
 * Each method obtains the Retrofit service from the injected repository manager and composes
 * DefaultTransformer.io_main() onto the result. The model keeps no state, so its calls can come in
 * any order.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SpecialColumnDetailContract;
import com.alnolio.pitaya.mvp.model.api.params.SpecialDetailParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.api.service.IdeaPlusService;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SpecialColumnDetailModel extends BaseModel implements SpecialColumnDetailContract.Model {

    @Inject
    public SpecialColumnDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SpecialColumnBean> getSpecialDetail(String articleId) {
        // The article id is wrapped in SpecialDetailParams and then in RequestBody. No request is
        // sent until the returned Observable is subscribed.
        RequestBody body = new RequestBody(new SpecialDetailParams(articleId));
        return mRepositoryManager.obtainRetrofitService(IdeaPlusService.class)
                .getSpecialStyList(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String key) {
        // The key goes to ICourseService as a plain argument, with no RequestBody wrapper.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getSystemVariable(key)
                .compose(DefaultTransformer.io_main());
    }
}
