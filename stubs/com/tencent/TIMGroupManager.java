/* Stand-in for the Tencent IM SDK 2.x root-package API (com.tencent.TIM*), not served by any registry: a one-process IM written from this app's callers. */
package com.tencent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The groups (chat rooms) of this process: made on first join, with their members. */
public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    private static class Group {
        final String owner;
        final long createTime = System.currentTimeMillis() / 1000;
        long lastMsgTime;
        final Set<String> members = new LinkedHashSet<>();

        Group(String owner) {
            this.owner = owner;
        }
    }

    private final Map<String, Group> groups = new HashMap<>();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** Joins the logged-in user; the group gets a Join notice with the new member count. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        final String me = TIMManager.getInstance().getLoginUser();
        if (me == null) {
            TIMManager.post(() -> TIMManager.error(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        Group group = groups.get(groupId);
        // A group that does not exist yet is made on the spot, with the joining user as its owner.
        // In the Tencent IM SDK, applying to join a group that was never created fails instead.
        if (group == null) {
            group = new Group(me);
            groups.put(groupId, group);
        }
        if (!group.members.add(me)) {
            TIMManager.post(() -> TIMManager.error(callback, TIMManager.ERR_ALREADY_MEMBER, "already a member of group " + groupId));
            return;
        }
        final long count = group.members.size();
        TIMManager.post(() -> {
            if (callback != null) callback.onSuccess();
            TIMManager.getInstance().groupTips(new TIMGroupTipsElem(TIMGroupTipsType.Join, count));
        });
    }

    public void quitGroup(String groupId, TIMCallBack callback) {
        String me = TIMManager.getInstance().getLoginUser();
        Group group = groups.get(groupId);
        if (me == null || group == null || !group.members.remove(me)) {
            TIMManager.post(() -> TIMManager.error(callback, TIMManager.ERR_NOT_GROUP_MEMBER, "not a member of group " + groupId));
            return;
        }
        TIMManager.post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    public void getGroupDetailInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfo>> callback) {
        final List<TIMGroupDetailInfo> infos = new ArrayList<>();
        for (String id : groupIds) {
            Group g = groups.get(id);
            if (g == null) {
                TIMManager.post(() -> callback.onError(TIMManager.ERR_GROUP_NOT_FOUND, "group " + id + " does not exist"));
                return;
            }
            infos.add(new TIMGroupDetailInfo(id, g.owner, g.createTime, g.lastMsgTime, g.members.size()));
        }
        TIMManager.post(() -> callback.onSuccess(infos));
    }

    /** Null when the group does not exist. */
    List<String> membersOf(String groupId) {
        Group g = groups.get(groupId);
        return g == null ? null : new ArrayList<>(g.members);
    }

    void messageSent(String groupId, long time) {
        Group g = groups.get(groupId);
        if (g != null) g.lastMsgTime = time;
    }
}
