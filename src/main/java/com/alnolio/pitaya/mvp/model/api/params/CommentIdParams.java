/*
 * Request body naming the comment to delete by its id.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 删除评论：评论id
 */
public class CommentIdParams {
    public String id;

    public CommentIdParams(String id) {
        this.id = id;
    }
}
