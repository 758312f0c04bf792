/* Stand-in for the Tencent IM SDK 3.x/4.x API (com.tencent.imsdk), not used as served (5.1.62 lacks classes and needs the vendor cloud): a one-process IM written from this app's callers. */
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfo {
    private final String groupId;
    private final String groupOwner;
    private final long createTime;
    private final long lastMsgTime;
    private final long memberNum;

    public TIMGroupDetailInfo(String groupId, String groupOwner, long createTime, long lastMsgTime, long memberNum) {
        this.groupId = groupId;
        this.groupOwner = groupOwner;
        this.createTime = createTime;
        this.lastMsgTime = lastMsgTime;
        this.memberNum = memberNum;
    }

    public String getGroupId() {
        return groupId;
    }

    /** Rooms are made on first join and get no name of their own: the id is the name. */
    public String getGroupName() {
        return groupId;
    }

    public String getGroupOwner() {
        return groupOwner;
    }

    public long getCreateTime() {
        return createTime;
    }

    /** The group info never changes after the group is made. */
    public long getLastInfoTime() {
        return createTime;
    }

    public long getLastMsgTime() {
        return lastMsgTime;
    }

    public long getMemberNum() {
        return memberNum;
    }
}
