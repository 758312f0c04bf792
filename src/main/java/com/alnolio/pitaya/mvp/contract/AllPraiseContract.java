/*
 * Both model calls return the same PraiseCommentBean page type, so one View serves either list.
 * The isFirst flag on success and failure lets the View tell the first page from later ones.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.PraiseCommentBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * 收到的点赞 / 收到的评论（分页）
 */
public interface AllPraiseContract {
    interface View extends IView {
        void onLoadSucc(boolean isFirst, List<PraiseCommentBean.ListBean> list);

        void onLoadFail(boolean isFirst, String msg);

        void onLoadComplete();
    }

    interface Model extends IModel {
        /**
         * page and pageSize pass straight through; getReplyList pages the same way.
         */
        Observable<PraiseCommentBean> getPraiseList(int page, int pageSize);

        Observable<PraiseCommentBean> getReplyList(int page, int pageSize);
    }
}
