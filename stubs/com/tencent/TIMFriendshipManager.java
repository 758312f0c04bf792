/* Stand-in for the Tencent IM SDK 2.x root-package API (com.tencent.TIM*), not served by any registry: a one-process IM written from this app's callers. */
package com.tencent;

import java.util.HashMap;
import java.util.Map;

/** Users' own nicknames and faces, and the remarks each user gives others. */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private final Map<String, String> nickNames = new HashMap<>();
    private final Map<String, String> faceUrls = new HashMap<>();
    /** owner -> (user -> remark) */
    private final Map<String, Map<String, String>> remarks = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void setNickName(String nickName, TIMCallBack callback) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me != null) nickNames.put(me, nickName);
        reply(me, callback);
    }

    public void setFaceUrl(String faceUrl, TIMCallBack callback) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me != null) faceUrls.put(me, faceUrl);
        reply(me, callback);
    }

    public void setFriendRemark(String identifier, String remark, TIMCallBack callback) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me != null) {
            Map<String, String> mine = remarks.get(me);
            if (mine == null) {
                mine = new HashMap<>();
                remarks.put(me, mine);
            }
            mine.put(identifier, remark);
        }
        reply(me, callback);
    }

    private void reply(String me, TIMCallBack callback) {
        TIMManager.post(() -> {
            if (me == null) TIMManager.error(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            else if (callback != null) callback.onSuccess();
        });
    }

    /** The user as the logged-in user sees it; null when nothing is known of the user. */
    TIMUserProfile profileOf(String identifier) {
        if (identifier == null) return null;
        Map<String, String> mine = remarks.get(TIMManager.getInstance().getLoginUser());
        String remark = mine == null ? null : mine.get(identifier);
        if (!nickNames.containsKey(identifier) && !faceUrls.containsKey(identifier) && remark == null) return null;
        return new TIMUserProfile(identifier, nickNames.get(identifier), faceUrls.get(identifier), remark);
    }
}
