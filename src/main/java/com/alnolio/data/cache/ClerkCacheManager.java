/*
 * Saves the clerk role record as JSON and a numeric role type through SPUtil, under the keys
 * "clerk_info" and "role".
 */
package com.alnolio.data.cache;

import android.text.TextUtils;

import com.alnolio.data.bean.clerk.RoleBean;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.SPUtil;

public final class ClerkCacheManager {

    /**
     * 将用户信息写入硬盘
     */
    public static void loadUserInfoToDisk(RoleBean roleBean) {
        SPUtil.put("clerk_info", JSONHelper.toJson(roleBean));
    }


    /**
     * 从硬盘中获取用户信息
     */
    public static RoleBean getUserInfoFromDisk() {
        String info = SPUtil.getString("clerk_info", null);
        // An empty or missing value returns null instead of being parsed.
        if (!TextUtils.isEmpty(info)) {
            return JSONHelper.paresObject(info, RoleBean.class);
        }

        return null;
    }


    /**
     * 存放角色信息
     *
     * @param role role
     */
    public static void loadRoleTypeToDisk(int role) {
        SPUtil.putInt("role", role);
    }


    /**
     * 获取角色信息
     *
     * @return 角色信息
     */
    public static int getRoleTypeFromDisk() {
        // Returns 10000 when no role has been saved.
        return SPUtil.getInt("role", 10000);
    }
}
