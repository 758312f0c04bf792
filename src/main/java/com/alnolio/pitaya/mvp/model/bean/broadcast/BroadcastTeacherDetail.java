/*
 * Response model for an anchor that nests the anchor's live rooms as full room details.
 */
package com.alnolio.pitaya.mvp.model.bean.broadcast;

import java.util.List;

/**
 * 主播：资料、票数、排名与其直播间
 */
public class BroadcastTeacherDetail {
    public String id;
    public String name;
    public String title;
    public String avatarCover;
    public long voteCount;
    public int rank;
    public List<BroadCaseDetailBean> liveList;
}
