/* Stand-in for the Tencent IM SDK 3.x/4.x API (com.tencent.imsdk), not used as served (5.1.62 lacks classes and needs the vendor cloud): a one-process IM written from this app's callers. */
package com.tencent.imsdk.ext.sns;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;

/** Changes to a friend as the logged-in user sees them: the remark. */
public class TIMFriendshipManagerExt {
    private static final TIMFriendshipManagerExt INSTANCE = new TIMFriendshipManagerExt();

    /** Whose remark to set, and to what. */
    public static class ModifySnsProfileParam {
        private final String identifier;
        private String remark;

        public ModifySnsProfileParam(String identifier) {
            this.identifier = identifier;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    public static TIMFriendshipManagerExt getInstance() {
        return INSTANCE;
    }

    public void modifySnsProfile(ModifySnsProfileParam param, TIMCallBack callback) {
        TIMFriendshipManager.getInstance().setRemark(param.identifier, param.remark == null ? "" : param.remark, callback);
    }
}
