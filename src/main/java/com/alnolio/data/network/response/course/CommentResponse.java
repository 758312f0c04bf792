/*
 * Holds a comment-submission result: the inherited error code and message plus an answerId.
 */
package com.alnolio.data.network.response.course;

import com.alnolio.data.network.response.base.BaseResponse;

/**
 * Description : 评价课程接口返回值
 */

public class CommentResponse  extends BaseResponse{
    public String answerId;
}
