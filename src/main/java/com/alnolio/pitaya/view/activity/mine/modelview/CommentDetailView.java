/*
 * Result callbacks for four comment operations, each as a success and a failure with a message.
 * Posting returns a comment id and deleting returns a position.
 */
package com.alnolio.pitaya.view.activity.mine.modelview;

import com.alnolio.data.bean.mine.message.CommentDetailBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface CommentDetailView extends IBaseView {
    void CommentDetailSuccess(CommentDetailBean data);
    void CommentDetailFail(String msg);

    void commentSuccess(String commentId);
    void commentFail(String msg);

    void praiseSuccess();
    void praiseFail(String msg);

    void deleteSuccess(int position);
    void deleteFail(String msg);
}
