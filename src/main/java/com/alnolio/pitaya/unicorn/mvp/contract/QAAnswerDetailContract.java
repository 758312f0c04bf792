/*
 * Declares the view and model halves of an answer detail screen: paged comment loading, praise,
 * deletion of the question and of an answer, and posting replies. queryQuestionComment emits
 * QueryAnswerBean, which onListMicroCourseSuccess takes. Both list callbacks carry the same
 * isRefresh flag.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryAnswerBean;

import io.reactivex.Observable;

public interface QAAnswerDetailContract {
    interface View extends IView {
        //点赞成功
        void praiseSuccess(int id, int status, Integer praiseCount);
        //点赞失败
        void praiseFail(int id);
        //删除成功
        void delSuccess(BaseResponse response);
        //请求数据成功
        void onListMicroCourseSuccess(boolean isRefresh, QueryAnswerBean queryAnswer);
        //请求数据失败
        void onListMicroCourseFail(boolean isRefresh, String message);

        //发送答案成功
        void createQuestionCommentSuccess(int position, Integer commentId);

        //删除答案成功
        void delQAAnswerSuccess(BaseResponse response, int position);
    }

    interface Model extends IModel {
        /**
         * id and status go out as Strings here, although praiseSuccess reports them back as ints.
         */
        Observable<QAResponse> parise(String id, String status);

        Observable<BaseResponse> delQA(String answerId);

        /**
         * page and pageSize are ints, while sortType and replyUserId are free Strings.
         */
        Observable<QueryAnswerBean> queryQuestionComment(int page, String answerId, String sortType, String replyUserId, int pageSize);

        Observable<BaseResponse> delQAAnswer(String answerId);
        /**
         * commentId, replyId and replyNickname are passed as Strings together with the answerId
         * and the text.
         */
        Observable<QAResponse> createQuestionComment(String commentId,String answerId,String replyId,String replyNickname,String commentContent);

    }
}
