/*
 * listComment loads one page of a course's comments by page and page size as a
 * CourseIntroResponse, which the view receives whole with the refresh flag. review sends a subject
 * type, subject id, content, course id and a numeric type, and returns a ReviewBean. praiseSuccess
 * takes the list position of the item concerned.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;

import io.reactivex.Observable;

/**
 * 课程留言列表：分页评论、发表评论、点赞
 */
public interface RecordCommentListContract {

    interface View extends IView {

        void onListCommentSuccess(boolean isRefresh, CourseIntroResponse response);

        void onListCommentFail(boolean isRefresh, String message);

        void praiseSuccess(int position);

        void onSendSuccess();
    }

    interface Model extends IModel {

        Observable<CourseIntroResponse> listComment(int page, int pageSize, String courseId);

        Observable<ReviewBean> review(String subjectType, String subjectId, String content, String courseId, int type);
    }
}
