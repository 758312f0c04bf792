package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * A reply to a micro course comment.
 */
public class ReplayMicroParms {
    public String content;
    public String commentId;

    public ReplayMicroParms(String content, String commentId) {
        this.content = content;
        this.commentId = commentId;
    }
}
