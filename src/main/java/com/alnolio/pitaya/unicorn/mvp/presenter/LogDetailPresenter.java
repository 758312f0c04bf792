/*
 * Presenter for a work-log detail screen that runs each log action as one request bound to the
 * view's lifecycle, showing loading on subscribe and hiding it when the request ends. Loading the
 * detail reports through its own success and failure callbacks. Commenting, replying, and deleting
 * a comment or a reply all report success through workLogCommentSuccess, so the view handles each
 * of them the same way. For every action other than the detail load, a failure is shown to the
 * user as the server message.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.LogDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogResultBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 日志详情
 */


@ActivityScope
public class LogDetailPresenter extends BasePresenter<LogDetailContract.Model, LogDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public LogDetailPresenter(LogDetailContract.Model model, LogDetailContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Clears the injected references after the base cleanup; the request methods should not be
        // called once this has run.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }






    //工作详情
    public void logDetail(boolean isComment, String id){

        // isComment is not sent to the server; it is passed back unchanged with the result, so the
        // view receives it together with the loaded log.
        mModel.logDetail(id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<LogResultBean.LogListBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.logDetailFail(e.message());

                    }

                    @Override
                    public void onNext(LogResultBean.LogListBean logListBean ) {
                        mRootView.logDetailSuccess(logListBean,isComment);
                    }
                });
    }

    //评论日志
    public void workLogComment(String commentUid, String content,String id){
        // commentUid, content and id go to the model in that order, and the response reaches the
        // view without inspection.
        mModel.workLogComment(commentUid,content,id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse obj) {
                        mRootView.workLogCommentSuccess(obj);
                    }
                });
    }

    //删除日志评论
    public void deleteWorkLogComment(String commentUid){
        mModel.deleteWorkLogComment(commentUid)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse obj) {
                        // Shows a confirmation, then uses the same callback as a new comment, so
                        // the view refreshes just as it does after posting one.
                        mRootView.showMessage("删除成功");
                        mRootView.workLogCommentSuccess(obj);
                    }
                });
    }


    //删除回复
    public void deleteWorkLogAnswer(String answerId){
        mModel.deleteWorkLogAnswer(answerId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse obj) {
                        // Follows the same pattern as deleting a comment: a confirmation, then the
                        // shared comment callback.
                        mRootView.showMessage("删除成功");
                        mRootView.workLogCommentSuccess(obj);
                    }
                });
    }

    public void workLogCommentAnswer(String commentUid, String answerUid, String content,String id){
        // Takes the comment and answer ids plus the text and the log id; success uses the same
        // callback as a new comment.
        mModel.workLogCommentAnswer(commentUid,answerUid,content,id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse obj) {
                        mRootView.workLogCommentSuccess(obj);
                    }
                });
    }

    //删除日志
    public void deleteWorkLog(String id){
        mModel.deleteWorkLog(id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse obj) {
                        // Unlike the comment actions, success here goes to deleteWorkLogSuccess.
                        mRootView.deleteWorkLogSuccess(obj);
                    }
                });
    }
}
