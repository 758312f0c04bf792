/*
 * Drives an answer detail screen in the Q&A area: paging comments on an answer, liking, posting a
 * comment, and deleting either an answer or a comment. Every method wraps a params object in a
 * RequestBody, sends it through IStudyService and composes DefaultTransformer.io_main(). The two
 * delete methods build the identical QuestionPariseParms(commentId, 0) body and differ only in the
 * endpoint they call. Choosing the right method is therefore what selects answer deletion versus
 * comment deletion.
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
import com.alnolio.pitaya.unicorn.mvp.contract.QAAnswerDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryAnswerBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateAnswerCommentParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.QueryQuestionCommentParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.QuestionPariseParms;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QAAnswerDetailModel extends BaseModel implements QAAnswerDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QAAnswerDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryAnswerBean> queryQuestionComment(int pageNo, String answerId, String startTime, String endTime, int sort) {
        // The constructor takes sort before the time bounds, unlike the method signature:
        // queryQuestionComment(1, "a7", "s", "e", 2) sends QueryQuestionCommentParms(1, "a7", 2,
        // "s", "e").
        RequestBody requestBody = new RequestBody(new QueryQuestionCommentParms(pageNo, answerId, sort, startTime, endTime));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryAnswerComment(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QAResponse> parise(String commentId, String type) {
        // Here type is a String, whereas the delete methods below pass an int 0 to another
        // QuestionPariseParms constructor.
        RequestBody requestBody = new RequestBody(new QuestionPariseParms(commentId, type));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .addLike(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QAResponse> createQuestionComment(String parentId, String content, String replyId, String identityType, String questionId) {
        // All five arguments pass through in the caller's order; parentId, replyId and questionId
        // are not checked here.
        RequestBody requestBody = new RequestBody(new CreateAnswerCommentParms(parentId, content, replyId, identityType, questionId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .createQuestionAnswerComment(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> delQAAnswer(String commentId) {
        // Sent to delQAAnswer; delQA below sends the same body to delQAComment.
        RequestBody requestBody = new RequestBody(new QuestionPariseParms(commentId, 0));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .delQAAnswer(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> delQA(String commentId) {
        RequestBody requestBody = new RequestBody(new QuestionPariseParms(commentId, 0));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .delQAComment(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
