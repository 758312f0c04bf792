/*
 * Activity-scoped model behind a comment-detail screen that posts replies, praises targets,
 * disables items by id and loads comment details, all through the IStudyService proxy. Each method
 * wraps its params object in RequestBody, applies DefaultTransformer.io_main() and returns an
 * Observable for the presenter. The model holds no state of its own beyond the injected Gson and
 * Application, which onDestroy clears.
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
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.ApproveParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.CommentDetailParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.DeleteMicroParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.ReplayMicroParms;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MicroCommentDetailModel extends BaseModel implements MicroCommentDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MicroCommentDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * ReplayMicroParms takes the content first and the comment id second, the reverse of this
     * method's parameters. Swapping them at either end would send the text as the id.
     */
    @Override
    public Observable<ReviewBean> review(String commentId, String content) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .reply(new RequestBody(new ReplayMicroParms(content, commentId)))
                .compose(DefaultTransformer.<ReviewBean>io_main());
    }

    /**
     * Posts ApproveParams(targetId, type) to the praise endpoint, the same call the list models
     * make, and emits its QAResponse.
     */
    @Override
    public Observable<QAResponse> parise(String targetId, String type) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .praise(new RequestBody(new ApproveParams(targetId, type)))
                .compose(DefaultTransformer.<QAResponse>io_main());
    }

    /**
     * The whole id array goes into one DeleteMicroParms, so a single request covers every id; an
     * empty array is still sent as a request.
     */
    @Override
    public Observable<BaseResponse> disableByIds(String[] ids) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .disableByIds(new RequestBody(new DeleteMicroParms(ids)))
                .compose(DefaultTransformer.<BaseResponse>io_main());
    }

    @Override
    public Observable<MicroCommentBean> listComment(int page ,int pageSize,String targetId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .commentDetail(new RequestBody(new CommentDetailParams(targetId)))
                .compose(DefaultTransformer.<MicroCommentBean>io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
