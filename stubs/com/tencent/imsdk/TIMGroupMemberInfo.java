/* Stand-in for the Tencent IM SDK 3.x/4.x API (com.tencent.imsdk), not used as served (5.1.62 lacks classes and needs the vendor cloud): a one-process IM written from this app's callers. */
package com.tencent.imsdk;

/** A user as a member of one group, with the name card set for that group. */
public class TIMGroupMemberInfo {
    private final String nameCard;

    TIMGroupMemberInfo(String nameCard) {
        this.nameCard = nameCard == null ? "" : nameCard;
    }

    public String getNameCard() {
        return nameCard;
    }
}
