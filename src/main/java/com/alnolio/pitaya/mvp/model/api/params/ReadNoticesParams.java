/*
 * Request body listing several notice ids, so one request can mark them all read.
 */
package com.alnolio.pitaya.mvp.model.api.params;

import java.util.List;

/**
 * 标记为已读的企业公告
 */
public class ReadNoticesParams {
    public List<String> noticeIds;

    public ReadNoticesParams(List<String> noticeIds) {
        this.noticeIds = noticeIds;
    }
}
