/*
 * Caches the signed-in user's profile twice: in static fields and as a JSON string saved through
 * UnicornDataHelper under "unicorn_user_info". Loading from disk parses that JSON into a
 * UnicornUserInfoBean and copies its fields into the statics, while saving updates memory first
 * and then disk. setTenantId rewrites the stored bean and reloads memory. Because the state is
 * static, it is shared across the whole process.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.SAUtils;

import java.util.List;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class UnicornCurUserInfoCache {
    public static final int LOGIN_TYPE_UNICORN = 0;
    public static final int LOGIN_TYPE_PSERSONAL = 1;
    /**
     * These statics keep their values until loadToMemoryCache runs again or clearMemoryCache
     * resets username.
     */
    public static String username;
    public static String userId;
    public static UnicornUserInfoBean.AvatarBean avatar;
    public static String nickname;
    public static String sex;
    public static String position;
    public static Integer isCreator;
    public static List<UnicornUserInfoBean.GroupBean> groupList;
    public static String mobile;
    public static String email;
    public static String account;
    public static String tenantName;
    public static String memberId;
    public static String token;
    public static int isPersonal;
    public static String tenantId;
    public static String tenantLogo;

    /**
     * If nothing is stored, the disk read returns null and the statics keep their current values.
     */
    public static void loadToMemoryCache(Context context) {
        loadToMemoryCache(getUserInfoBeanFromDisk(context));
    }

    public static void loadToMemoryCache(UnicornUserInfoBean bean) {
        // A null bean leaves every static unchanged rather than clearing it.
        if (bean != null) {
            username = bean.username;
            userId = bean.userId;
            avatar = bean.avatar;
            nickname = bean.nickname;
            sex = bean.sex;
            position = bean.position;
            isCreator = bean.isCreator;
            groupList = bean.groupList;
            mobile = bean.mobile;
            email = bean.email;
            account = bean.account;
            tenantName = bean.tenantName;
            memberId = bean.memberId;
            isPersonal = bean.isPersonal;
            token = bean.token;
            tenantId = bean.tenantId;
            tenantLogo = bean.logo;

        }
    }

    /**
     * Overwrites the stored JSON with the whole bean and does not touch the statics.
     */
    public static void loadToDiskCache(Context context, UnicornUserInfoBean bean) {
        UnicornDataHelper.setStringSF(context, "unicorn_user_info", JSONHelper.toJson(bean));
    }

    public static UnicornUserInfoBean getUserInfoBeanFromDisk(Context context) {
        String cacheJson = UnicornDataHelper.getStringSF(context, "unicorn_user_info");
        // An empty or missing string yields null without parsing.
        if (TextUtils.isEmpty(cacheJson)) {
            return null;
        }
        return JSONHelper.parseObject(cacheJson, UnicornUserInfoBean.class);
    }

    /**
     * Memory is updated before disk, so the statics change even if the disk write fails.
     */
    public static void loadToDiskAndMemoryCache(Context context, UnicornUserInfoBean bean) {
        loadToMemoryCache(bean);
        loadToDiskCache(context, bean);
    }

    /**
     * Changes only tenantId and, when logoBean is non-null, the logo of the stored bean;
     * tenantName goes only to SAUtils. With nothing cached, only SAUtils is called.
     */
    public static void setTenantId(Context context, String tenantId, String tenantName, LogoBean logoBean) {
        UnicornUserInfoBean infoBean = UnicornCurUserInfoCache.getUserInfoBeanFromDisk(context);
        if (infoBean != null) {
            infoBean.tenantId = tenantId;
        }
        if (infoBean != null && logoBean!= null) {
            infoBean.logo = logoBean.logoUrl;
        }
        if (infoBean != null) {
            UnicornCurUserInfoCache.loadToDiskAndMemoryCache(context, infoBean);
        }
        SAUtils.handleTenantId(tenantId, tenantName);

    }

    /**
     * Copies only username into a new bean; every other field stays at its default.
     */
    public static UnicornUserInfoBean toUserInfoBean() {
        UnicornUserInfoBean bean = new UnicornUserInfoBean();
        bean.username = username;
        return bean;
    }

    public static boolean isAlreadyLogin(Context context) {
        // Both checks must pass: a non-empty in-memory username and the CACHE_MAIN_ACTIVITY_KEY
        // flag.
        return !TextUtils.isEmpty(username) && UnicornDataHelper.getBooleanSF(context, "CACHE_MAIN_ACTIVITY_KEY");
    }

    public static void clearMemoryCache() {
        // Only username is reset; the other statics keep their values, but isAlreadyLogin returns
        // false once username is null.
        username = null;
    }

    public static void clearDiskCache(Context context) {
        UnicornDataHelper.removeSF(context, "unicorn_user_info");
    }

    /**
     * Removes the stored JSON first, then resets username.
     */
    public static void clearDiskAndMemoryCache(Context context) {
        clearDiskCache(context);
        clearMemoryCache();
    }

    public static String getUserRoleStr(Context context) {
        // Null isCreator gives an empty string; 1 gives the super staff string, and any other
        // value gives the general staff string.
        if (UnicornCurUserInfoCache.isCreator == null) {
            return "";
        }
        if (UnicornCurUserInfoCache.isCreator == 1) {
            return ArmsUtils.getString(context, R.string.public_super_staff);
        } else {
            return ArmsUtils.getString(context, R.string.public_general_staff);
        }
    }

}
