/*
 * List item for a work-log comment list built on the adapter library's SectionEntity, so one type
 * can stand for either a section header or a comment row. The public fields carry the flat comment
 * data shown in a row.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class WorkLobCommentBean extends SectionEntity<LogResultBean.LogListBean.WorkLogCommentDTOListBean> {

    public String  id;
    public String  memberId;
    public String  workLogId;  //日志id
    public String  content;
    public Long    createTime;
    public LogResultBean.LogListBean.AvatarPreviewBean    avatarPreview;

    /**
     * Builds a header row from a flag and a title; the comment fields stay unset.
     */
    public WorkLobCommentBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Builds a content row that wraps one comment record as the row's payload.
     */
    public WorkLobCommentBean(LogResultBean.LogListBean.WorkLogCommentDTOListBean workLogCommentDTOListBean) {
        super(workLogCommentDTOListBean);
    }
}
