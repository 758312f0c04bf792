/*
 * Network access for the comment-detail screen. Each method obtains ICourseService from the
 * inherited repository manager, calls one endpoint and composes DefaultTransformer.io_main()
 * before returning the Observable. Loading and praise-or-comment wrap their arguments in a
 * RequestBody, while delete passes the id as is. Gson and Application are kept from construction
 * until onDestroy releases them.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.CommentDetail2Contract;
import com.alnolio.pitaya.mvp.model.api.params.AllCommentParams;
import com.alnolio.pitaya.mvp.model.api.params.CommentParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.CommentResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CommentDetail2Model extends BaseModel implements CommentDetail2Contract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CommentDetail2Model(IRepositoryManager repositoryManager
            , Gson gson
            , Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<CommentDetailBean> getAllComment(String commentId) {
        RequestBody body = new RequestBody(new AllCommentParams(commentId));
        // The service is fetched from the repository manager on each call instead of being stored
        // in a field.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getAllComment(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CommentResponse> praiseOrComment(String comment, String commentId, int isApprove) {
        // Praise and comment go through one endpoint; CommentParams carries the text, the target
        // comment id and the isApprove flag together.
        RequestBody requestBody = new RequestBody(new CommentParams(comment, commentId, isApprove));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .praiseOrComment(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> deleteComment(String id) {
        // The id goes to the service without a RequestBody wrapper, unlike the other two requests.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .deleteComment(id)
                .compose(DefaultTransformer.io_main());
    }
}
