/*
 * Backs the work log detail screen with network calls. It loads one log, adds and deletes comments
 * and replies, and deletes the log itself. Each method builds a small params object from its
 * arguments, wraps it in a RequestBody, and sends it through the IStudyService obtained from the
 * repository manager. It then returns the Observable with DefaultTransformer.io_main() composed
 * onto it. logDetail and deleteWorkLog both send a LogDetailParams, so a log is identified the
 * same way for reading and for deleting.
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
import com.alnolio.pitaya.unicorn.mvp.contract.LogDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogResultBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.DeleteWorkLogAnswerParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.DeleteWorkLogCommentParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.LogCommentParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.LogDetailParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.WorkLogCommentAnswerParms;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 工作日志
 */
@ActivityScope
public class LogDetailModel extends BaseModel
        implements LogDetailContract.Model {

    /**
     * Set by field injection after construction; no request method reads it, and onDestroy nulls
     * it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Hands the repository manager to BaseModel, which every request method here reaches as
     * mRepositoryManager.
     */
    @Inject
    public LogDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LogResultBean.LogListBean> logDetail(String workLogId){
        LogDetailParams params = new LogDetailParams(workLogId);
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .logDetail(new RequestBody(params))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> workLogComment(String logId, String content, String parentCommentId){
        LogCommentParams logCommentParams
                = new LogCommentParams(logId, content, parentCommentId);
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .workLogComment(new RequestBody(logCommentParams))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> deleteWorkLogComment(String commentId){
        DeleteWorkLogCommentParms params = new DeleteWorkLogCommentParms(commentId);
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .deleteWorkLogComment(new RequestBody(params)).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> deleteWorkLogAnswer(String commentId){
        DeleteWorkLogAnswerParms params = new DeleteWorkLogAnswerParms(commentId);
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .deleteWorkLogAnswer(new RequestBody(params)).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> workLogCommentAnswer(String workCommentId, String answerLoginId, String content, String workLogId){
        WorkLogCommentAnswerParms logCommentParams
                = new WorkLogCommentAnswerParms(workCommentId, answerLoginId, content, workLogId);
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .workLogCommentAnswer(new RequestBody(logCommentParams))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> deleteWorkLog(String workLogId){
        LogDetailParams detailParams = new LogDetailParams(workLogId);
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .deleteWorkLog(new RequestBody(detailParams))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
