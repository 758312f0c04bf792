/*
 * Handles a course rating screen: submitting a review, adding a course comment, and reading back
 * the member's score and star rating. Requests are split between two Retrofit interfaces:
 * ICourseService for review and userCommentStar, and IStudyService for addComment and
 * getMemberScore. Each is obtained from the repository manager and composed with
 * DefaultTransformer.io_main(). Every method wraps its data in a RequestBody, and the two score
 * lookups both build a ReviewBean from the course id alone.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.ReviewParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CommentScoreBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.PlatformCommentParms;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PlatformCourseCommentModel extends BaseModel implements PlatformCourseCommentContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlatformCourseCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ReviewBean> review(String courseId, String score, int level, String questionOpinion) {
        // The type "COURSE" and the 0 are fixed; score stays a String while level is an int, and
        // both are passed through as given.
        RequestBody requestBody = new RequestBody(new ReviewParams("COURSE", courseId, score, questionOpinion, 0, level, questionOpinion));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .review(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QAResponse> addComment(String courseId, int totalScore, String commentContent, int commentType) {
        // Uses the five-argument PlatformCommentParms with 0 second, where the comment detail
        // model sends 1 and a comment id. Example: addComment("c1", 4, "good", 2) sends
        // PlatformCommentParms("c1", 0, 4, "good", 2).
        RequestBody requestBody = new RequestBody(new PlatformCommentParms(courseId, 0, totalScore, commentContent, commentType));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .addComment(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CommentScoreBean> getMemberScore(String courseId) {
        RequestBody requestBody = new RequestBody(new ReviewBean(courseId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .getMemberScore(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CommentScoreBean> userCommentStar(String courseId) {
        // Built through the no-arg constructor and a direct field write, rather than the
        // ReviewBean(courseId) constructor used by getMemberScore; the body goes to ICourseService
        // instead of IStudyService.
        ReviewBean reviewBean = new ReviewBean();
        reviewBean.courseId = courseId;
        RequestBody requestBody = new RequestBody(reviewBean);
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .userCommentStar(requestBody)
                .compose(DefaultTransformer.io_main());
    }

}
