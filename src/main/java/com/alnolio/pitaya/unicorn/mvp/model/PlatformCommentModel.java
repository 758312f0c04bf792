/*
 * Feeds a fragment that lists course comments page by page and lets the user like one. Both calls
 * go through IStudyService with DefaultTransformer.io_main() composed on. Each call wraps its
 * params in a RequestBody. The like call sends the same QuestionPariseParms(commentId) body to the
 * same commentLike endpoint as PlatformCommentDetailModel.praise.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.bean.course.PlatformCommentListParams;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.QuestionPariseParms;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PlatformCommentModel extends BaseModel implements PlatformCommentContract.Model {

    /**
     * Injected by field after construction and cleared in onDestroy; nothing else in this class
     * reads it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlatformCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PlatformCourseCommentResponse> listComment(String courseId, int pageType, int pageNum) {
        // Arguments are reordered for the constructor and a fixed 20 is inserted:
        // listComment("c1", 2, 4) sends PlatformCommentListParams(4, 20, "c1", 2).
        RequestBody requestBody = new RequestBody(new PlatformCommentListParams(pageNum, 20, courseId, pageType));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listPlatformComment(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QAResponse> praise(String commentId) {
        // Liking needs only the comment id; no type is sent, unlike the two-argument
        // QuestionPariseParms used by the QA models.
        RequestBody requestBody = new RequestBody(new QuestionPariseParms(commentId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .commentLike(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
