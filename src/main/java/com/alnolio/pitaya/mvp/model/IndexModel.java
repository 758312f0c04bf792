/*
 * Activity-scoped model that loads home-page data. Each method packs its arguments into a params
 * object inside a RequestBody, gets a Retrofit service from the inherited repository manager, and
 * returns the call's Observable composed with DefaultTransformer.io_main(). Gson and Application
 * are not set by the constructor; IndexModel_MembersInjector sets them afterwards, and onDestroy
 * clears them. Only todayNewsAndHotCategorys reads mApplication, so calling it after onDestroy
 * passes null to CommonUtils.getDeviceId.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.mvp.contract.IndexContract;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;
import com.alnolio.data.network.request.course.params.TeacherListParams;
import com.alnolio.pitaya.mvp.model.api.service.CourseLiveService;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.HotTodayBean;
import com.alnolio.pitaya.mvp.model.bean.course.IndexLikeBean;
import com.alnolio.pitaya.mvp.model.bean.course.NewHotParams;
import com.alnolio.pitaya.mvp.model.bean.login.HomeCourseParams;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class IndexModel extends BaseModel implements IndexContract.Model {
    @Inject
    Gson mGson;
    /**
     * Package-private so the members injector in this package can assign it. It is null inside the
     * constructor and is set only once field injection has run.
     */
    @Inject
    Application mApplication;

    @Inject
    public IndexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the injected references lets the Application and Gson be released along with
        // this model once its scope ends.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HomeCourseBean> listHomeCourse(int pageIndex, int pageSize, String categoryCode) {
        // Page index, page size and category code go into HomeCourseParams in that order, so
        // callers must not swap the two ints.
        RequestBody requestBody = new RequestBody(new HomeCourseParams(pageIndex, pageSize, categoryCode));
        return mRepositoryManager.obtainRetrofitService(CourseLiveService.class).listHomeCourse(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<HotTodayBean> todayNewsAndHotCategorys(int type) {
        // The device id is derived from the Application on every call, so the request carries it
        // next to the caller's type.
        RequestBody request = new RequestBody(new NewHotParams(type, CommonUtils.getDeviceId(mApplication)));
        return mRepositoryManager.obtainRetrofitService(CourseLiveService.class).todayNewsAndHotCategorys(request)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<IndexLikeBean> guessYouLike(int pageNum) {
        // The page size is fixed at 20 here, while weekList passes the caller's size in the same
        // place. For example, guessYouLike(3) builds BaseParams(3, 20).
        RequestBody body = new RequestBody(new BaseParams(pageNum, 20));
        return mRepositoryManager.obtainRetrofitService(CourseLiveService.class).guessYouLike(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<HomeCourseBean> weekList(int pageIndex, int pageSize) {
        RequestBody requestBody = new RequestBody(new BaseParams(pageIndex, pageSize));
        return mRepositoryManager.obtainRetrofitService(CourseLiveService.class).weekList(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TeacherListBean> getTeacherList(int pageIndex, int pageSize) {
        RequestBody requestBody = new RequestBody(new TeacherListParams(pageIndex, pageSize));
        // This is the only home request besides getSystemVariable that goes through ICourseService
        // instead of CourseLiveService.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).getTeacherList(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String code) {
        // The code is passed to the service as is, with no RequestBody wrapping.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).getSystemVariable(code)
                .compose(DefaultTransformer.io_main());
    }


}
