/*
 * Serves one comment's detail screen: loading its replies, posting, and deleting a comment. Each
 * call obtains ICourseService, wraps its arguments in a params object inside a RequestBody and
 * composes DefaultTransformer.io_main(). Nothing here refreshes the reply list after a review or a
 * delete, so the caller has to call getAllComment again if it needs the updated list.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.CommentDetailContract;
import com.alnolio.pitaya.mvp.model.api.params.AllCommentParams;
import com.alnolio.pitaya.mvp.model.api.params.CommentIdParams;
import com.alnolio.pitaya.mvp.model.api.params.ReviewParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 评论详情：回复列表、评论/点赞、删除，都经 ICourseService
 */
@ActivityScope
public class CommentDetailModel extends BaseModel implements CommentDetailContract.Model {

    @Inject
    public CommentDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommentDetailBean> getAllComment(String commentId) {
        // Only the comment id is sent; this call takes no paging arguments.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getAllComment(new RequestBody(new AllCommentParams(commentId)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ReviewBean> review(String subjectType, String subjectId, String content, String courseId, int type) {
        // The five arguments go to ReviewParams by position, and subjectType, subjectId, content
        // and courseId are all Strings, so a swapped pair would compile and send the wrong values.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .review(new RequestBody(new ReviewParams(subjectType, subjectId, content, courseId, type)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> deleteComment(String id) {
        // Typed as the bare BaseResponse rather than a bean, so only the envelope's own fields
        // reach the caller.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .deleteComment(new RequestBody(new CommentIdParams(id)))
                .compose(DefaultTransformer.io_main());
    }
}
