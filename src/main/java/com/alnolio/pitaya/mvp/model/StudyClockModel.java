/*
 * Serves the study check-in screen with two independent requests on ICourseService: today's
 * check-in and recommended courses. Each is returned as an Observable composed with
 * DefaultTransformer.io_main(), and no state is kept between calls.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.StudyClockContract;
import com.alnolio.pitaya.mvp.model.api.params.TodayClockParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.clerk.ClockResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CartRecommendResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 学习打卡：今日打卡与推荐课程，经 ICourseService
 */
@ActivityScope
public class StudyClockModel extends BaseModel implements StudyClockContract.Model {

    @Inject
    public StudyClockModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ClockResponse> todayClock(String isStudyToday) {
        // isStudyToday goes through unchanged as a String inside TodayClockParams, wrapped in
        // RequestBody. The model neither checks nor converts it.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .todayClock(new RequestBody(new TodayClockParams(isStudyToday)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CartRecommendResponse> recommendCourse() {
        // Takes no parameters, so the service call carries no request body.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .recommendCourse()
                .compose(DefaultTransformer.io_main());
    }
}
