package com.alnolio.data.network.response.mine;

import com.alnolio.data.network.response.base.BaseResponse;

import java.io.Serializable;

/**
 * @fileName: UnreadNumBean
 *
 */
public class UnreadNumBean extends BaseResponse implements Serializable {

    /**
     * identifier : 保存更新日志时候存到对应表字段
     * approveCount : 获赞未读的数据数量
     * commentCount : 评论未读的数据数量
     * systemMsgCount  : 系统未读的数据数量
     */
    public String identifier;
    /**
     * These are primitive counts, so a freshly built bean reports 0 unread in each category.
     */
    public int approveCount;

    public int commentCount;

    public int systemMsgCount;

    public String clerkUserId;

    /** 通知未读的数据数量 */
    public int notReadCount;
}
