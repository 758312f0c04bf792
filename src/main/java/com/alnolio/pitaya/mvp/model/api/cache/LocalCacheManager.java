package com.alnolio.pitaya.mvp.model.api.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

/**
 * Keeps the signed-in personal user on disk, so that CurUserInfoCache (and with it the login)
 * outlives the process. initCache must run first (the app does it at start).
 */
public final class LocalCacheManager {
    private static final String CONFIG_USER = "config_user";
    private static final String KEY_USER_INFO = "pitaya_user_info";

    private static Context mContext;

    private LocalCacheManager() {
    }

    /**
     * Loads the stored user into CurUserInfoCache.
     */
    public static void initCache(Context context) {
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        CurUserInfoCache.loadToMemory(getUserInfoFromDisk());
    }

    /**
     * 将用户信息写入硬盘
     */
    public static void loadUserInfoToDisk(UserInfoBean userInfoBean) {
        prefs().edit().putString(KEY_USER_INFO, JSONHelper.toJson(userInfoBean)).apply();
    }

    /**
     * 从硬盘中获取用户信息; null when none is stored.
     */
    public static UserInfoBean getUserInfoFromDisk() {
        String info = prefs().getString(KEY_USER_INFO, null);
        if (TextUtils.isEmpty(info)) {
            return null;
        }
        return JSONHelper.parseObject(info, UserInfoBean.class);
    }

    /**
     * A checked SMS code tells whose number it was: its mobile and nickname go into the cache and
     * to disk.
     */
    public static void cacheUserInfo(VerifyCodeBean verifyCodeBean) {
        if (verifyCodeBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(verifyCodeBean.mobile)) {
            CurUserInfoCache.mobile = verifyCodeBean.mobile;
            CurUserInfoCache.hasMobile = true;
        }
        if (!TextUtils.isEmpty(verifyCodeBean.nickname)) {
            CurUserInfoCache.nickname = verifyCodeBean.nickname;
        }
        if (!TextUtils.isEmpty(verifyCodeBean.identityId)) {
            // A code that logged the user in (the older phone login) names the account and IM user.
            CurUserInfoCache.username = verifyCodeBean.username;
            CurUserInfoCache.identityId = verifyCodeBean.identityId;
            CurUserInfoCache.userSig = verifyCodeBean.userSig;
        }
        loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
    }

    private static SharedPreferences prefs() {
        return mContext.getSharedPreferences(CONFIG_USER, Context.MODE_PRIVATE);
    }
}
