package com.alnolio.pitaya.view.activity.live.modelview;

import com.alnolio.data.network.response.course.CourseIntroResponse;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

/**
 * 评论界面主视图
 */

public interface CommentView extends IBaseView {

    /**
     * 获取评论列表成功
     * @param model
     * @param response
     */
    void listCommentSuccess(boolean model, CourseIntroResponse response);

    /**
     * 获取评论列表失败
     * @param errorMsg
     */
    void listCommentFail(String errorMsg);

    /**
     * 评论成功
     * @param errorMsg
     */
    void commentSuccess(String errorMsg);

    /**
     * 评论失败
     * @param errorMsg
     */
    void commentFail(String errorMsg);


    /**
     * 点赞成功
     * @param position
     */
    void praiseSuccess(int position);


    /**
     * 点赞失败
     * @param error
     */
    void praiseFail(String error);

    /**
     * 删除评论成功
     * @param position
     */
    void deleteSuccess(int position);

    /**
     * 删除评论失败
     * @param errorMsg
     */
    void deleteFail(String errorMsg);


    /**
     * 全部加载完毕
     */
    void loadAllDataComplete();
}
