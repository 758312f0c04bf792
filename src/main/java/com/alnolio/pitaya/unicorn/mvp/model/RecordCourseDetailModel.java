/*
 * Supplies the data calls for a course-detail intro tab: a paged comment list, recommended courses
 * and posting a review. Each method obtains ICourseService from the repository manager held by
 * BaseModel. It wraps its arguments in a params object inside a RequestBody and composes the call
 * with DefaultTransformer.io_main(). The methods share no state, so they can be called in any
 * order.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.CommentListParams;
import com.alnolio.pitaya.mvp.model.api.params.ReviewParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroParams;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 录播详情页-简介Tab：推荐课程、评论列表、评论
 */
@FragmentScope
public class RecordCourseDetailModel extends BaseModel implements RecordCourseDetailContract.Model {

    /**
     * RecordCourseDetailModel_Factory builds this model; the repository manager passed here
     * becomes the mRepositoryManager that every request method uses.
     */
    @Inject
    public RecordCourseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Page and page size go to the server unchanged, with no range check. The subject type is
     * fixed to the literal "COURSE", so this only asks for comments attached to the given course
     * id.
     */
    @Override
    public Observable<CourseIntroResponse> getCommentListData(int page, int pageSize, String courseId) {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getCommentListData(new RequestBody(new CommentListParams(page, pageSize, "COURSE", courseId)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CourseIntroResponse> queryRecommendCourse(String courseId) {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .queryRecommendCourse(new RequestBody(new CourseIntroParams(courseId)))
                .compose(DefaultTransformer.io_main());
    }

    /**
     * All five arguments are forwarded as-is in one ReviewParams with no validation here, so empty
     * content or a null id reaches the server as given.
     */
    @Override
    public Observable<ReviewBean> review(String subjectType, String subjectId, String content, String courseId, int type) {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .review(new RequestBody(new ReviewParams(subjectType, subjectId, content, courseId, type)))
                .compose(DefaultTransformer.io_main());
    }
}
