/*
 * Declares the view and model halves of a question detail screen: paged comments, praise,
 * deletion, posting a comment, and collect and like actions. Each Model method returns an
 * Observable. Collect and like take an int type. Their success callbacks take nothing, while their
 * fail callbacks take an int type.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryQuestionBean;

import io.reactivex.Observable;

public interface QADetailContract {
    interface View extends IView {
        //点赞成功
        void praiseSuccess(Integer status, int id, int commentId);
        //点赞失败
        void praiseFail(int id);
        //删除成功
        void delSuccess(BaseResponse response);
        //请求数据成功
        void onListMicroCourseSuccess(boolean isRefresh, QueryQuestionBean queryQuestion);
        //请求数据失败
        void onListMicroCourseFail(boolean isRefresh, String message);

        /**
         * Receives the raw BaseResponse rather than a new comment id.
         */
        void createQuestionCommentSuccess(BaseResponse data);

        void questionCollectSuccess();
        void questionCollectFail(int type);
        void questionLikeSuccess();
        void questionLikeFail(int type);

    }

    interface Model extends IModel {
        /**
         * Takes only an id, with no status argument.
         */
        Observable<QAResponse> parise(String id);

        Observable<BaseResponse> delQA(String answerId);

        /**
         * Has no sort or reply filter; only the page, the questionId and the pageSize are passed.
         */
        Observable<QueryQuestionBean> queryQuestionComment(int page, String questionId, int pageSize);

        Observable<BaseResponse> createQuestionComment(String questionId, String commentContent);

        Observable<BaseResponse> questionCollect(String answerId,int type);

        Observable<BaseResponse> questionLike(String answerId,int type);

    }
}
