/* Stand-in for the Tencent IM SDK 3.x/4.x API (com.tencent.imsdk), not used as served (5.1.62 lacks classes and needs the vendor cloud): a one-process IM written from this app's callers. */
package com.tencent.imsdk.ext.group;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/** Group details and member name cards, over the groups kept by TIMGroupManager. */
public class TIMGroupManagerExt {
    private static final TIMGroupManagerExt INSTANCE = new TIMGroupManagerExt();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Whose name card to set in which group. */
    public static class ModifyMemberInfoParam {
        private final String groupId;
        private final String identifier;
        private String nameCard;

        public ModifyMemberInfoParam(String groupId, String identifier) {
            this.groupId = groupId;
            this.identifier = identifier;
        }

        public void setNameCard(String nameCard) {
            this.nameCard = nameCard;
        }
    }

    public static TIMGroupManagerExt getInstance() {
        return INSTANCE;
    }

    public void getGroupDetailInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfo>> callback) {
        final List<TIMGroupDetailInfo> infos = new ArrayList<>();
        for (String id : groupIds) {
            TIMGroupDetailInfo info = TIMGroupManager.getInstance().detailInfo(id);
            if (info == null) {
                handler.post(() -> callback.onError(10010, "group " + id + " does not exist"));
                return;
            }
            infos.add(info);
        }
        handler.post(() -> callback.onSuccess(infos));
    }

    public void modifyMemberInfo(ModifyMemberInfoParam param, TIMCallBack callback) {
        final boolean done = param.nameCard != null
                && TIMGroupManager.getInstance().setNameCard(param.groupId, param.identifier, param.nameCard);
        handler.post(() -> {
            if (callback == null) return;
            if (done) callback.onSuccess();
            else callback.onError(10007, param.identifier + " is not a member of group " + param.groupId);
        });
    }
}
