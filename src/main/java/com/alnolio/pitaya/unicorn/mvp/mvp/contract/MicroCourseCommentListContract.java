/*
 * Declares the contract for a micro-course comment list. The model turns paging, posting, praise
 * and delete requests into Observables. The view gets one callback per operation, and some
 * callbacks echo back the refresh flag or list position the presenter was given.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;

import io.reactivex.Observable;

public interface MicroCourseCommentListContract {

    interface View extends IView {
        void onListCommentSuccess(boolean isRefresh, MicroCommentBean data);

        void onListCommentFail(boolean isRefresh, String msg);

        void onSendSuccess(Integer score);

        /**
         * position is passed back unchanged from the caller, while itemPraiseState and score come
         * from the praise response.
         */
        void praiseSuccess(int position, int itemPraiseState, Integer score);

        void praiseFail(String msg, int code);

        void deleteSuccess(int position);

    }

    interface Model extends IModel {

        Observable<MicroCommentBean> listComment(int pageNo, int pageSize, String targetId);
        Observable<ReviewBean> review(String memberId, String courseId);

        Observable<QAResponse> parise(String commentId, String memberId);

        Observable<BaseResponse> disableByIds(String[] ids);

    }
}
