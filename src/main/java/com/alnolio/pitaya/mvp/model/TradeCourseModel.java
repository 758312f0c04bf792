/*
 * Fetches the trade course categories from CourseLiveService, unlike the neighbouring models that
 * use ICourseService. The result is returned as an Observable composed with
 * DefaultTransformer.io_main().
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.TradeCourseContract;
import com.alnolio.pitaya.mvp.model.api.service.CourseLiveService;
import com.alnolio.pitaya.mvp.model.bean.course.TradeCategoryBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TradeCourseModel extends BaseModel implements TradeCourseContract.Model {

    @Inject
    public TradeCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TradeCategoryBean> tradeCourse() {
        // No parameters are sent, so there is no RequestBody. The model keeps no state between
        // calls.
        return mRepositoryManager.obtainRetrofitService(CourseLiveService.class)
                .tradeCourse()
                .compose(DefaultTransformer.io_main());
    }
}
