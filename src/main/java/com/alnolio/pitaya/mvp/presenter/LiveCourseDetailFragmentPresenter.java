/*
 * Loads the data behind a live course's intro tab and reports each result to the fragment's view.
 * Each public method starts one request on the model, ties it to the view's lifecycle through
 * RxLifecycleUtils, and subscribes with a CloudSubscriber built on the injected error handler.
 * onNext hands the view a result with any null list replaced, and onFailure passes the error
 * message to a matching view callback. The methods share no state, so they can be called in any
 * order or side by side. mErrorHandler is field-injected, so it is null inside the constructor and
 * again after onDestroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.LiveCourseDetailFragmentContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 直播详情页-简介Tab：目录、推荐课程、评论与点赞
 */
@FragmentScope
public class LiveCourseDetailFragmentPresenter extends BasePresenter<LiveCourseDetailFragmentContract.Model, LiveCourseDetailFragmentContract.View> {
    //评论列表只取第一页
    private static final int COMMENT_PAGE_SIZE = 10;

    /**
     * Set after construction by the factory or the members injector. Every request reads it when
     * building its subscriber, so a request started after onDestroy gets a null handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LiveCourseDetailFragmentPresenter(LiveCourseDetailFragmentContract.Model model, LiveCourseDetailFragmentContract.View rootView) {
        super(model, rootView);
    }

    public void queryCourseCatalog(String courseId) {
        mModel.queryCourseCatalog(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CourseIntroResponse response) {
                        // Fills a missing lesson list in the response object itself, so the view
                        // can iterate lessonList without a null check.
                        if (response.lessonList == null) {
                            response.lessonList = new ArrayList<>();
                        }
                        mRootView.onLoadCourseCatalogSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onLoadCourseCatalogFail(e.message());
                    }
                });
    }

    /**
     * A missing list is handed on as an empty one.
     */
    public void queryRecommendCourse(String courseId) {
        mModel.queryRecommendCourse(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CourseIntroResponse response) {
                        mRootView.onQueryRecommendCourseSuccess(response.recommendCourses == null
                                ? new ArrayList<>() : response.recommendCourses);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryRecommendCourseFail(e.message());
                    }
                });
    }

    /**
     * 第一页评论
     */
    public void getCommentListData(String courseId) {
        // Always asks for page 1 with COMMENT_PAGE_SIZE (10) entries. There is no page counter, so
        // repeated calls fetch the same first page again.
        mModel.getCommentListData(1, COMMENT_PAGE_SIZE, courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CourseIntroResponse response) {
                        if (response.list == null) {
                            response.list = new ArrayList<>();
                        }
                        mRootView.onListCommentSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListCommentFail(e.message());
                    }
                });
    }

    /**
     * 评论、回复或点赞（type 1 为点赞 subjectId 这条评论）；成功后刷新 position 这一行
     */
    public void review(String subjectType, String subjectId, String content, String courseId, int type, int position) {
        // On success the view's praiseSuccess(position) is called for every type, comments and
        // replies as well as likes, and none of the ReviewBean's contents are passed on. On
        // failure only a generic showMessage is shown, with no separate fail callback.
        mModel.review(subjectType, subjectId, content, courseId, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ReviewBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReviewBean reviewBean) {
                        mRootView.praiseSuccess(position);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * Runs the base teardown first, then drops the handler reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
