/*
 * Lists, publishes and deletes the user's draft micro courses for a fragment-scoped screen.
 * listDraft passes pageNo and pageSize straight to the service, and publishLecture and
 * deleteMicroOrDraf pass only the course id, so none of the three builds a RequestBody. Each
 * returns the service stream after DefaultTransformer.io_main(). Gson and Application arrive by
 * field injection after construction and are dropped in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.DraftCourseContract;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.MicroLectureResponse;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Draft micro courses and publishing on IMineService; deletion on IStudyService.
 */
@FragmentScope
public class DraftCourseModel extends BaseModel implements DraftCourseContract.Model {

    /**
     * Package-visible rather than private because DraftCourseModel_MembersInjector assigns it
     * directly. It stays null until the factory or injector has run, including while the
     * constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DraftCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MicroLectureResponse> listDraft(int pageNo, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .listDraft(pageNo, pageSize)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> publishLecture(String courseId) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .publishLecture(courseId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> deleteMicroOrDraf(String courseId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .deleteMicroOrDraf(courseId)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * super.onDestroy runs before the injected fields are cleared, the same order CourseModel and
     * HomeModel use; afterwards both fields are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
