/* Stand-in for the Tencent IM SDK 3.x/4.x API (com.tencent.imsdk), not used as served (5.1.62 lacks classes and needs the vendor cloud): a one-process IM written from this app's callers. */
package com.tencent.imsdk;

/** A group notice: a join or a leave, and the member count after it. */
public class TIMGroupTipsElem extends TIMElem {
    private final TIMGroupTipsType tipsType;
    private final long memberNum;

    TIMGroupTipsElem(TIMGroupTipsType tipsType, long memberNum) {
        this.tipsType = tipsType;
        this.memberNum = memberNum;
    }

    public TIMGroupTipsType getTipsType() {
        return tipsType;
    }

    public long getMemberNum() {
        return memberNum;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupTips;
    }
}
