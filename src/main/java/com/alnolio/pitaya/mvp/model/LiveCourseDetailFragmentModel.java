/*
 * Fragment-scoped model for a course detail screen. It sends four requests through ICourseService:
 * recommended courses, paged comments, posting a review, and the course catalog. Each wraps its
 * params in a RequestBody and composes the result with DefaultTransformer.io_main(). Gson and
 * Application are field-injected and cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.LiveCourseDetailFragmentContract;
import com.alnolio.pitaya.mvp.model.api.params.CommentListParams;
import com.alnolio.pitaya.mvp.model.api.params.ReviewParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroParams;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class LiveCourseDetailFragmentModel extends BaseModel implements LiveCourseDetailFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveCourseDetailFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CourseIntroResponse> queryRecommendCourse(String courseId) {
        // The course id is the only field sent, wrapped in CourseIntroParams.
        RequestBody requestBody = new RequestBody(new CourseIntroParams(courseId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).queryRecommendCourse(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CourseIntroResponse> getCommentListData(int pageIndex, int pageSize, String courseId) {
        // The literal "COURSE" is fixed as the third params argument, between page size and course
        // id. Callers cannot choose that value. For example, page 1 of 10 for course c builds
        // CommentListParams(1, 10, "COURSE", c).
        RequestBody requestBody = new RequestBody(new CommentListParams(pageIndex, pageSize, "COURSE", courseId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).getCommentListData(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * The result type is ReviewBean, unlike the other three calls, which return
     * CourseIntroResponse.
     */
    @Override
    public Observable<ReviewBean> review(String commentId, String memberId, String courseId, String content, int grade) {
        // All five arguments go into ReviewParams in the same order as the method takes them, so a
        // swapped id changes what the request refers to.
        RequestBody requestBody = new RequestBody(new ReviewParams(commentId, memberId, courseId, content, grade));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).review(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CourseIntroResponse> queryCourseCatalog(String map) {
        // The string passed in goes into CourseIntroParams in the same slot that
        // queryRecommendCourse fills with a course id.
        RequestBody requestBody = new RequestBody(new CourseIntroParams(map));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).queryCourseCatalog(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are nulled after the base cleanup has run.
        this.mGson = null;
        this.mApplication = null;
    }
}
