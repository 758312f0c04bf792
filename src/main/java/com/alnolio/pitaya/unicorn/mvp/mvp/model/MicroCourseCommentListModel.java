/*
 * Wraps the comment-list screen's four server operations. Each method packs its arguments into a
 * params object and wraps that in RequestBody. It then calls the matching IStudyService endpoint
 * obtained from the repository manager and applies DefaultTransformer.io_main(). None of the
 * methods check their arguments before building the body.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.ApproveParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.CommentMicroParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.DeleteMicroParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.MicroCommentParams;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroCourseCommentListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MicroCourseCommentListModel extends BaseModel implements MicroCourseCommentListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MicroCourseCommentListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The caller chooses the page number; the presenter sends 1 for a refresh and always a page
     * size of 20.
     */
    @Override
    public Observable<MicroCommentBean> listComment(int pageNo, int pageSize, String targetId) {
        RequestBody body = new RequestBody(new MicroCommentParams(pageNo, pageSize, targetId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listComment(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ReviewBean> review(String memberId, String courseId) {
        // CommentMicroParams takes courseId first and memberId second, the reverse of this
        // method's parameter order. The request goes to the publishComment endpoint.
        RequestBody body = new RequestBody(new CommentMicroParams(courseId, memberId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .publishComment(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QAResponse> parise(String commentId, String memberId) {
        // The parise method maps to the praise endpoint, with the comment id placed before the
        // member id in ApproveParams.
        RequestBody body = new RequestBody(new ApproveParams(commentId, memberId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .praise(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> disableByIds(String[] ids) {
        // The whole id array goes into one request, so several comments can be disabled in a
        // single call.
        RequestBody body = new RequestBody(new DeleteMicroParms(ids));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .disableByIds(body)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Clears the injected Gson and Application once the base model has done its own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
