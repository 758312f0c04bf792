/*
 * Request body for posting a comment on a log: the log id, the comment text and a detail URL.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class LogCommentParams {
    public String logId;
    public String content;
    public String detailUrl;

    public LogCommentParams(String logId, String content, String detailUrl) {
        this.logId = logId;
        this.content = content;
        this.detailUrl = detailUrl;
    }
}
