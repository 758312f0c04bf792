/*
 * Loads what the video play screen needs: one lesson's details and one course's catalog. Each is
 * fetched from the injected model, bound to the view's lifecycle and passed to a view callback.
 * After every lesson-detail request ends, whether in success or error, a refresh event is posted
 * on the default EventBus for listeners on that tag. onDestroy drops the injected references, so
 * no request should start after it.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatFormCourseBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * Description:播放页面
 * ================================================
 */
@FragmentScope
public class VideoPlayPresenter extends BasePresenter<VideoPlayContract.Model, VideoPlayContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    public static final String UNLOCK_GAME_LESSON = "UNLOCK_GAME_LESSON";

    @Inject
    public VideoPlayPresenter(VideoPlayContract.Model model, VideoPlayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询单课 详情
     *
     * @param lessonId
     */
    public void queryLessonInfo(String lessonId) {
        // The refresh event is posted in doAfterTerminate, so listeners on the
        // study/SingleCatalogPlayActivity/refresh tag are told after a failure as well as after a
        // success. The event carries an empty string as its payload.
        mModel.queryLessonInfo(lessonId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> {
                    EventBus.getDefault().post("", "study/SingleCatalogPlayActivity/refresh");
                })
                .subscribe(new CloudSubscriber<LessonInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(LessonInfoBean bean) {
                        mRootView.onQueryLessonInfoSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryLessonInfoFail(e.message());
                    }
                });
    }

    /**
     * 课程目录
     *
     * @param classId 课程id
     */
    public void queryCourseCatalog(String classId) {
        // Catalog failures are only logged under their own Logger tag. The view gets no failure
        // callback and no hideLoading from this method.
        mModel.queryCourseCatalog(classId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlatFormCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(PlatFormCourseBean bean) {
                        mRootView.onLoadCourseCatalogSuccess(bean);
                    }
                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.t("查询课程目录失败").w(e.message());
                    }
                });
    }



    @Override
    public void onDestroy() {
        // The base teardown runs first. Nulling the injected fields then stops the presenter from
        // holding the Application and the other shared objects after the view is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
