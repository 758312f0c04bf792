/*
 * Gathers the requests of a live course page: course detail, adding to the cart, the cart's goods
 * count, share info, a share card, and a system variable used for sharing. Each method obtains a
 * Retrofit service from the repository manager, calls one endpoint and passes the Observable
 * through DefaultTransformer.io_main(). Five calls go to ICourseService and getSystemShareInfo
 * goes to IMineService. Only addToCar and getCourseDetail wrap the course id in params inside a
 * RequestBody. The others send their argument directly, and getGoodsCount takes none.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.AddCarParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroParams;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CarResult;
import com.alnolio.pitaya.mvp.model.bean.course.CourseShareBean;
import com.alnolio.pitaya.unicorn.mvp.contract.LivePlayContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 直播详情页：课程详情、购物车、分享链接与邀请卡、分享用的系统变量
 */
@ActivityScope
public class LivePlayModel extends BaseModel implements LivePlayContract.Model {

    @Inject
    public LivePlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CarResult> addToCar(String courseId) {
        // The course id travels inside AddCarParams, passed as given with no null or empty check.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .addToCar(new RequestBody(new AddCarParams(courseId)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CourseIntroResponse> getCourseDetail(String courseId) {
        // getCourseIntro is the endpoint behind getCourseDetail, and the id travels inside
        // CourseIntroParams.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getCourseIntro(new RequestBody(new CourseIntroParams(courseId)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<Long> getGoodsCount() {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getGoodsCount()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CourseShareBean> getShareInfoFromServer(String courseCode) {
        // Keyed by a course code, unlike the other course calls here that take a course id.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getShareInfoFromServer(courseCode)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<String> getShareCard(String courseId) {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getShareCard(courseId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SystemVariableResponse> getSystemShareInfo(String key) {
        // The only call here that goes to IMineService, and the key is passed straight through.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .getSystemVariable(key)
                .compose(DefaultTransformer.io_main());
    }
}
