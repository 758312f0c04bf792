/*
 * Feeds the course detail screen with three independent requests, each returned as an Observable
 * composed with DefaultTransformer.io_main(). No state is shared between them, so the screen can
 * issue them in any order.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.VideoLiveContract;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroParams;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CourseShareBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 课程详情页：课程简介（ICourseService），分享变量（IMineService）与课程分享链接
 */
@ActivityScope
public class VideoLiveModel extends BaseModel implements VideoLiveContract.Model {

    @Inject
    public VideoLiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CourseIntroResponse> getCourseIntro(String courseId) {
        // The course id is wrapped in CourseIntroParams and then in RequestBody before it reaches
        // ICourseService.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getCourseIntro(new RequestBody(new CourseIntroParams(courseId)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String key) {
        // This key lookup goes through IMineService, whereas SpecialColumnDetailModel asks
        // ICourseService for its system variable.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .getSystemVariable(key)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CourseShareBean> getShareInfoFromServer(String courseId) {
        // Here the course id is passed as a plain argument rather than in a RequestBody, unlike
        // getCourseIntro.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getShareInfoFromServer(courseId)
                .compose(DefaultTransformer.io_main());
    }
}
