package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * A new comment on a micro course.
 */
public class CommentMicroParams {
    public String content;
    public String targetId;

    public CommentMicroParams(String content, String targetId) {
        this.content = content;
        this.targetId = targetId;
    }
}
