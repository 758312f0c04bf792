/*
 * Contract between the comment-detail screen and its data source. The Model issues three requests
 * as Observables: load a comment's detail, send a praise or a comment in one call, and delete an
 * entry by id. The View has a success and a failure callback for each outcome, with praise and
 * comment reported separately.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.CommentResponse;

import io.reactivex.Observable;

public interface CommentDetail2Contract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void CommentDetailSuccess(CommentDetailBean commentDetail);

        void CommentDetailFail(String errMsg);

        void praiseSuccess();

        void praiseFail(String msg);

        void commentSuccess(String msg);

        void commentFail(String msg);

        /**
         * Unlike the other success callbacks it carries an int position instead of a message.
         */
        void deleteSuccess(int position);
        void deleteFail(String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<CommentDetailBean> getAllComment(String commentId);
        Observable<CommentResponse> praiseOrComment(String comment, String commentId, int isApprove);
        Observable<BaseResponse>  deleteComment(String askId);
    }
}
