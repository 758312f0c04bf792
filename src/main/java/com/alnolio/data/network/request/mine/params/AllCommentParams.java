/*
 * Holds one comment id for a request that loads that comment and its replies.
 */
package com.alnolio.data.network.request.mine.params;

//获取所有评论和回复
public class AllCommentParams {

    public String commentId;

    public AllCommentParams(String no){
        commentId = no;
    }
}
