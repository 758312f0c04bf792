/*
 * Serves a comment detail screen: adding a comment, deleting a comment, loading one comment's
 * detail and liking a comment. All four go through IStudyService with DefaultTransformer.io_main()
 * applied. Every method wraps a params object in a RequestBody before the call. The detail load
 * and the like both reuse QuestionPariseParms built from the comment id alone.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.PlatformCommentDeleteParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.PlatformCommentParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.QuestionPariseParms;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PlatformCommentDetailModel extends BaseModel implements PlatformCommentDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlatformCommentDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references once the activity scope ends; none of the request methods
        // use them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<QAResponse> addComment(String courseId, String commentId, int commentTotalScore, String commentContent, String ext1, String ext2) {
        // The 1 and the 0 are fixed by this method, whereas PlatformCourseCommentModel.addComment
        // sends 0 in the second position through the shorter constructor. Example:
        // addComment("c1", "m9", 5, "ok", null, null) sends PlatformCommentParms("c1", 1, 5, "ok",
        // 0, "m9", null, null), with commentId moved after the fixed 0.
        RequestBody requestBody = new RequestBody(new PlatformCommentParms(courseId, 1, commentTotalScore, commentContent, 0, commentId, ext1, ext2));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .addComment(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> deleteComment(String commentId) {
        RequestBody requestBody = new RequestBody(new PlatformCommentDeleteParms(commentId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .deleteComment(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlatformCourseCommentResponse> listCommentDetail(String commentId) {
        // Uses the same params object as praise below; only the endpoint differs between loading
        // the detail and liking.
        RequestBody requestBody = new RequestBody(new QuestionPariseParms(commentId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .platformCommentDetail(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QAResponse> praise(String commentId) {
        RequestBody requestBody = new RequestBody(new QuestionPariseParms(commentId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .commentLike(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
