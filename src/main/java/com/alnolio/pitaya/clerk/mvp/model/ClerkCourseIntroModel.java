/*
 * Supplies the course intro screen's data as Observables. getSystemVariable passes a variable name
 * to the IMineService Retrofit interface. getCourseIntro wraps a course id in a RequestBody and
 * posts it through IClerkService. Both methods get their service from the repository manager
 * inherited from BaseModel, and both compose the reply with DefaultTransformer.io_main() before
 * returning it.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseIntroContract;
import com.alnolio.pitaya.clerk.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.clerk.mvp.model.bean.CourseIntroResponse;
import com.alnolio.pitaya.clerk.mvp.model.params.CourseIntroParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Activity-scoped model whose Gson and Application references are cleared in onDestroy, so no code
 * may rely on them after teardown.
 */
@ActivityScope
public class ClerkCourseIntroModel extends BaseModel implements ClerkCourseIntroContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkCourseIntroModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The BaseModel teardown runs first, and then this class drops its own references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String variableName) {
        // The variable name is forwarded unchanged, so matching against server-side names is left
        // entirely to the service.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .getSystemVariable(variableName)
                .compose(DefaultTransformer.<SystemVariableResponse>io_main());
    }

    @Override
    public Observable<CourseIntroResponse> getCourseIntro(int start, int count, String courseId) {
        // The course id is wrapped twice, first in CourseIntroParams and then in the shared
        // RequestBody envelope, as the other clerk models do for their requests.
        RequestBody requestBody = new RequestBody(new CourseIntroParams(courseId));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .getCourseIntro(requestBody)
                .compose(DefaultTransformer.<CourseIntroResponse>io_main());
    }
}
