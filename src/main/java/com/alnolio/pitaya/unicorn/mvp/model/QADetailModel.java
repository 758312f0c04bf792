/*
 * Supports a question detail screen: paging a question's comments, liking a comment, posting a
 * comment, liking or collecting the question, and deleting. Every method wraps a params object in
 * a RequestBody, calls IStudyService and composes DefaultTransformer.io_main(). Each returns the
 * Observable for the caller to subscribe to. Four methods reuse QuestionPariseParms in different
 * forms: the id only for comment likes, the id plus the caller's type for question like and
 * collect, and the id plus 0 for deletion. The endpoint, not the params class, separates these
 * actions.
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
import com.alnolio.pitaya.unicorn.mvp.contract.QADetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryQuestionBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateQuestionCommentParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.QueryQuestionCommentParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.QuestionPariseParms;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QADetailModel extends BaseModel implements QADetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QADetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryQuestionBean> queryQuestionComment(int pageNo, String questionId, int questionSort) {
        // Three-argument form of QueryQuestionCommentParms with no time bounds, whereas
        // QAAnswerDetailModel passes start and end times; example: queryQuestionComment(1, "q3",
        // 0) sends QueryQuestionCommentParms(1, "q3", 0).
        RequestBody requestBody = new RequestBody(new QueryQuestionCommentParms(pageNo, questionId, questionSort));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryQuestionComment(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QAResponse> parise(String commentId) {
        RequestBody requestBody = new RequestBody(new QuestionPariseParms(commentId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .addLike(requestBody)
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public Observable<BaseResponse> createQuestionComment(String questionId, String content) {
        // The third argument is always null, so only the question id and content come from the
        // caller.
        RequestBody requestBody = new RequestBody(new CreateQuestionCommentParms(questionId, content, null));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .createQuestionComment(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> questionLike(String questionId, int type) {
        // questionLike and questionCollect build the same body from the id and the caller's int
        // type and differ only in endpoint.
        RequestBody requestBody = new RequestBody(new QuestionPariseParms(questionId, type));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .questionLike(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> questionCollect(String questionId, int type) {
        RequestBody requestBody = new RequestBody(new QuestionPariseParms(questionId, type));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .questionCollect(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> delQA(String commentId) {
        // The fixed 0 matches the delete calls in QAAnswerDetailModel, but this one goes to the
        // delQA endpoint.
        RequestBody requestBody = new RequestBody(new QuestionPariseParms(commentId, 0));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .delQA(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
