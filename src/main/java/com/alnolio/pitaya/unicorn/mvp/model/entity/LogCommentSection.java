/*
 * Section row over a log comment, built either as a header with text or as an item holding one
 * comment.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class LogCommentSection extends SectionEntity<LogResultBean.LogListBean.WorkLogCommentDTOListBean> {
    public LogCommentSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Builds a non-header row whose payload is info.
     */
    public LogCommentSection(LogResultBean.LogListBean.WorkLogCommentDTOListBean info) {
        super(info);
    }
}
