/* Stand-in for the Tencent IM SDK 3.x/4.x API (com.tencent.imsdk), not used as served (5.1.62 lacks classes and needs the vendor cloud): a one-process IM written from this app's callers. */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Users' own nicknames and faces, and the remarks each user gives others. */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    /** The profile fields to change; those left unset keep their value. */
    public static class ModifyUserProfileParam {
        private String nickname;
        private String faceUrl;

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }
    }

    private final Map<String, String> nickNames = new HashMap<>();
    private final Map<String, String> faceUrls = new HashMap<>();
    /** owner -> (user -> remark) */
    private final Map<String, Map<String, String>> remarks = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** Changes the logged-in user's own profile. */
    public void modifyProfile(ModifyUserProfileParam param, TIMCallBack callback) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me != null) {
            if (param.nickname != null) nickNames.put(me, param.nickname);
            if (param.faceUrl != null) faceUrls.put(me, param.faceUrl);
        }
        reply(me, callback);
    }

    /** For TIMFriendshipManagerExt: the logged-in user's remark for identifier, which makes them friends. */
    public void setRemark(String identifier, String remark, TIMCallBack callback) {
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

    /**
     * For TIMFriendshipProxy: the users the logged-in user gave a remark or holds a one-to-one
     * conversation with (the app's backend makes each contact a friend), with their own profile.
     */
    public List<TIMUserProfile> friends() {
        List<TIMUserProfile> list = new ArrayList<>();
        Map<String, String> mine = remarks.get(TIMManager.getInstance().getLoginUser());
        Set<String> ids = new LinkedHashSet<>();
        if (mine != null) ids.addAll(mine.keySet());
        for (TIMConversation c : TIMManager.getInstance().getConversationList()) {
            if (c.getType() == TIMConversationType.C2C) ids.add(c.getPeer());
        }
        for (String identifier : ids) {
            TIMUserProfile profile = profileOf(identifier);
            if (profile != null) list.add(profile);
        }
        return list;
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
