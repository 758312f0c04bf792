/*
 * Loads a page of the user's courses from IMineService. The page and filter arguments are packed
 * into MineCourseParams inside a RequestBody, and the model keeps no state between calls.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.MineCourseContract;
import com.alnolio.pitaya.mvp.model.api.params.MineCourseParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.course.MineCourseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 我的课程，经 IMineService
 */
@ActivityScope
public class MineCourseModel extends BaseModel implements MineCourseContract.Model {

    @Inject
    public MineCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * This method calls getPurchasedCourse. The six arguments go to MineCourseParams by position.
     * The four filter strings share one type, so swapping two of them at a call site still
     * compiles but sends the wrong filter.
     */
    @Override
    public Observable<MineCourseBean> getStudyingCourse(int page, int pageSize, String type, String category, String teacher, String keyword) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .getPurchasedCourse(new RequestBody(new MineCourseParams(page, pageSize, type, category, teacher, keyword)))
                .compose(DefaultTransformer.io_main());
    }
}
