/*
 * Saves the clerk profile as JSON under the "clerk_info" key and the role type as an int under
 * "role" through SPUtil, then reads them back. Each save and load pair shares its key.
 */
package com.alnolio.pitaya.mvp.model.api.cache;

import android.text.TextUtils;

import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.SPUtil;
import com.alnolio.data.bean.clerk.RoleBean;

/**
 * 文件描述：业务员信息本地缓存管理器
 */

public final class ClerkCacheManager {
    public static void loadUserInfoToDisk(RoleBean roleBean) {
        SPUtil.put("clerk_info", JSONHelper.toJson(roleBean));
    }

    /**
     * Returns null when nothing is stored or the stored string is empty, so callers must handle a
     * missing profile.
     */
    public static RoleBean getUserInfoFromDisk() {
        String json = SPUtil.getString("clerk_info", null);
        RoleBean roleBean = null;
        if (!TextUtils.isEmpty(json)) {
            roleBean = JSONHelper.paresObject(json, RoleBean.class);
        }

        return roleBean;
    }

    public static void loadRoleTypeToDisk(int roleType) {
        SPUtil.putInt("role", roleType);
    }

    public static int getRoleTypeFromDisk() {
        // Returns 10000 when no role has been saved.
        return SPUtil.getInt("role", 10000);
    }

}
