/* Stand-in for the Tencent IM SDK 3.x/4.x API (com.tencent.imsdk), not used as served (5.1.62 lacks classes and needs the vendor cloud): a one-process IM written from this app's callers. */
package com.tencent.imsdk;

/** A user as seen by the logged-in user: own nickname and face, and the remark the viewer gave. */
public class TIMUserProfile {
    private final String identifier;
    private final String nickName;
    private final String faceUrl;
    private final String remark;

    TIMUserProfile(String identifier, String nickName, String faceUrl, String remark) {
        this.identifier = identifier;
        this.nickName = nickName == null ? "" : nickName;
        this.faceUrl = faceUrl == null ? "" : faceUrl;
        this.remark = remark == null ? "" : remark;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getRemark() {
        return remark;
    }
}
