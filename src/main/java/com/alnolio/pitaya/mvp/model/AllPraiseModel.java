/*
 * Fetches the two paged lists for the received likes and the replies, each through ICourseService
 * with the page number and size wrapped in BaseParams inside a RequestBody. Both return
 * PraiseCommentBean, so the caller can handle the two results the same way.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.AllPraiseContract;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.PraiseCommentBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 收到的点赞和评论回复
 */
@ActivityScope
public class AllPraiseModel extends BaseModel implements AllPraiseContract.Model {

    @Inject
    public AllPraiseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PraiseCommentBean> getPraiseList(int page, int pageSize) {
        // page and pageSize go to the server without any check here, so a zero or negative value
        // is left to the endpoint.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getPraiseList(new RequestBody(new BaseParams(page, pageSize)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PraiseCommentBean> getReplyList(int page, int pageSize) {
        // Sends the same body as getPraiseList; only the endpoint differs, getReplyList2.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getReplyList2(new RequestBody(new BaseParams(page, pageSize)))
                .compose(DefaultTransformer.io_main());
    }
}
