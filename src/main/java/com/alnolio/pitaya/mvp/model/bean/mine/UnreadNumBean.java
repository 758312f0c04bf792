package com.alnolio.pitaya.mvp.model.bean.mine;

import java.io.Serializable;

/**
 * 消息中心的未读数：评论、点赞、系统消息；企业通知的未读数也用它（notReadCount）。
 * Serializable, because the mine pages hand it to the message centre as an intent extra.
 */
public class UnreadNumBean implements Serializable {
    /** 收到的评论回复 */
    public int commentCount;
    /** 收到的点赞 */
    public int approveCount;
    /** 未读系统消息 */
    public int systemMsgCount;
    /** 未读企业通知（或全部未读） */
    public int notReadCount;
}
