/*
 * Fragment-scoped data layer for a course's resources: it lists platform sources, binds and
 * queries course work, loads a chapter's tasks, binds an exam and serves the upload info,
 * temporary token and upload-complete calls. Each method obtains a Retrofit service from the
 * repository manager (IStudyService, ITestService or IUserService), builds a RequestBody when the
 * call needs one, and returns the call composed with DefaultTransformer.io_main(). bindExam is the
 * only method that reads shared state, the static UnicornCurUserInfoCache fields.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.CourseSourceContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.api.ITestService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.api.params.BindCourseWorkParams;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.CourseWorkResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformSourceResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.BindTestParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.UploadCompleteParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CourseSourceModel extends BaseModel implements CourseSourceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseSourceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references; none of the request methods below read these fields, only
     * mRepositoryManager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PlatformSourceResponse> listSource(String courseId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).listSoruce(courseId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> bindCourseWork(String courseId, String workId, String chapterId) {
        RequestBody requestBody = new RequestBody(new BindCourseWorkParams(courseId, workId, chapterId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).bindCourseWork(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CourseWorkResponse> queryCourseWork(String courseId, String chapterId) {
        RequestBody requestBody = new RequestBody(new BindCourseWorkParams(courseId, chapterId, null));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).queryCourseWork(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CourseSourceBean> courseRTasks(String chapterId) {
        return mRepositoryManager.obtainRetrofitService(ITestService.class).courseRTasks(chapterId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> bindExam(String testId) {
        RequestBody requestBody = new RequestBody(new BindTestParams(testId, UnicornCurUserInfoCache.memberId, UnicornCurUserInfoCache.tenantId));
        return mRepositoryManager.obtainRetrofitService(ITestService.class).bindCourseTest(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UploadInfoBean> queryUploadInfo(String fileName, String fileSize, String type) {
        return mRepositoryManager.obtainRetrofitService(IUserService.class).queryUploadInfo(fileName, fileSize, type)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TempTokenBean> queryTempToken(String type) {
        return mRepositoryManager.obtainRetrofitService(IUserService.class).queryTempToken(type)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UploadCompleteBean> uploadComplete(int resourceType, String superId, int width, int height, String type, String fileName) {
        RequestBody requestBody = new RequestBody(new UploadCompleteParams(resourceType, superId, width, height, type, fileName));
        return mRepositoryManager.obtainRetrofitService(IUserService.class).upploadComplete(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
