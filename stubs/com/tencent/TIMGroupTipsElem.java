/* Stand-in for the Tencent IM SDK 2.x root-package API (com.tencent.TIM*), not served by any registry: a one-process IM written from this app's callers. */
package com.tencent;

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
