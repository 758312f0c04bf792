/*
 * An activity-scoped model that loads a course's comment list and posts reviews, both through
 * ICourseService. listComment always tags its request with the fixed subject string "COURSE"
 * together with the given course id. review forwards all five of its arguments into ReviewParams.
 * Both results pass through DefaultTransformer.io_main. The class holds no injected fields and
 * does not override onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.CommentListParams;
import com.alnolio.pitaya.mvp.model.api.params.ReviewParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 课程留言列表：评论列表与评论、点赞，都经 ICourseService
 */
@ActivityScope
public class RecordCommentListModel extends BaseModel implements RecordCommentListContract.Model {

    @Inject
    public RecordCommentListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CourseIntroResponse> listComment(int page, int pageSize, String courseId) {
        // page and pageSize are passed through unchecked. For example, page 1, pageSize 20 and
        // courseId "c1" give CommentListParams(1, 20, "COURSE", "c1").
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getCommentListData(new RequestBody(new CommentListParams(page, pageSize, "COURSE", courseId)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ReviewBean> review(String subjectType, String subjectId, String content, String courseId, int type) {
        // Several adjacent String parameters go positionally into ReviewParams, so reordering them
        // here or in the constructor would swap values without a compile error.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .review(new RequestBody(new ReviewParams(subjectType, subjectId, content, courseId, type)))
                .compose(DefaultTransformer.io_main());
    }
}
