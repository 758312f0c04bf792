/*
 * Builds the network requests for a course's comments: fetching a page of them, starring one, and
 * sending a review. Each request method packs its arguments into a params object and wraps that in
 * the app's RequestBody. It then calls the matching ICourseService endpoint, taken from the
 * injected repository manager, and returns the Observable after composing
 * DefaultTransformer.io_main() onto it. The class keeps no state between calls, and onDestroy
 * clears the injected Gson and Application.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.CommentListParams;
import com.alnolio.pitaya.mvp.model.api.params.ReviewParams;
import com.alnolio.pitaya.mvp.model.api.params.StarParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.StarBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseCommentContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class RecordCourseCommentModel extends BaseModel implements RecordCourseCommentContract.Model {
  /**
   * Set by field injection after the constructor returns, so this is still null inside the
   * constructor; it is package-private because Dagger cannot inject private fields.
   */
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public RecordCourseCommentModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<CourseIntroResponse> listComment(int pageNum, int pageSize, String courseId) {
    // The subject type is fixed to "COURSE", so this method only asks for course comments;
    // courseId picks the course and pageNum with pageSize choose the slice, for example (2, 10,
    // id) asks for page 2 with 10 per page.
    CommentListParams params = new CommentListParams(pageNum, pageSize, "COURSE", courseId);
    RequestBody requestBody = new RequestBody(params);
    return mRepositoryManager.obtainRetrofitService(ICourseService.class)
      .getCommentListData(requestBody).compose(DefaultTransformer.io_main());
  }

  @Override
  public Observable<StarBean> courseCommentStar(String interactId) {
    // Only the interaction id is sent, so the caller must already hold the id of the comment being
    // starred, taken from a listed comment.
    StarParams params = new StarParams(interactId);
    RequestBody requestBody = new RequestBody(params);
    return mRepositoryManager.obtainRetrofitService(ICourseService.class)
      .courseCommentStar(requestBody).compose(DefaultTransformer.io_main());
  }

  @Override
  public Observable<ReviewBean> review(String name, String phone, String subjectId, String subjectType, int courseId) {
    // courseId is an int here while subjectId and subjectType are strings; all five are handed to
    // ReviewParams as received, with no checks.
    ReviewParams params = new ReviewParams(name, phone, subjectId, subjectType, courseId);
    RequestBody requestBody = new RequestBody(params);
    return mRepositoryManager.obtainRetrofitService(ICourseService.class)
      .review(requestBody).compose(DefaultTransformer.io_main());
  }

  @Override
  public void onDestroy() {
    // The base-class teardown runs first, then both injected references are dropped, so after this
    // call mGson and mApplication read as null.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
