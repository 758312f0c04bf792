/* Stand-in for the Tencent IM SDK 3.x/4.x API (com.tencent.imsdk), not used as served (5.1.62 lacks classes and needs the vendor cloud): a one-process IM written from this app's callers. */
package com.tencent.imsdk;

/** The listeners of a user session, taken over by TIMManager.setUserConfig. */
public class TIMUserConfig {
    private TIMUserStatusListener userStatusListener;
    private TIMGroupEventListener groupEventListener;

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
        return this;
    }

    public TIMUserConfig setGroupEventListener(TIMGroupEventListener listener) {
        groupEventListener = listener;
        return this;
    }

    TIMGroupEventListener getGroupEventListener() {
        return groupEventListener;
    }
}
