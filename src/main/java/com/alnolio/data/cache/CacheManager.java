/*
 * Keeps the user profile and small key-value settings in one private SharedPreferences file named
 * CONFIG_USER. initCache must run first, because every method uses the static context it stores;
 * it also loads the saved profile into CurUserInfoCache. The profile sits as one JSON string under
 * "user_info", and other values sit beside it under keys chosen by the caller. All writes use
 * apply, so they reach disk asynchronously.
 */
package com.alnolio.data.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alnolio.data.bean.mine.user.UserInfoBean;
import com.alnolio.data.utils.JSONHelper;

public final class CacheManager {

    /**
     * Set only by initCache; every other method throws NullPointerException while it is still
     * null.
     */
    private static Context mContext;

    public static final String CONFIG_USER = "config_user";

    public static void initCache(Context context) {
        // CurUserInfoCache.loadToMemory ignores null, so when nothing has been saved yet the
        // in-memory fields keep their defaults.
        mContext = context;
        // 从硬盘加载
        UserInfoBean userInfo = getUserInfoFromDisk();
        // 将用户信息放入内存缓存
        CurUserInfoCache.loadToMemory(userInfo);
    }


    /**
     * 将用户信息写入硬盘
     */
    public static void loadUserInfoToDisk(UserInfoBean userInfoBean) {
        // 存放用户信息的文件
        SharedPreferences userPref = mContext.getSharedPreferences(CONFIG_USER, Context.MODE_PRIVATE);

        // 将用户信息转为json
        String userStr = JSONHelper.toJson(userInfoBean);
        SharedPreferences.Editor edit = userPref.edit();
        edit.putString("user_info", userStr);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read straight afterwards already sees the new value.
        edit.apply();
    }


    /**
     * 从硬盘中获取用户信息
     */
    public static UserInfoBean getUserInfoFromDisk() {
        String info = mContext.getSharedPreferences(CONFIG_USER, Context.MODE_PRIVATE).getString("user_info",
                null);
        // Both a missing key, which gives the null default, and an empty string return null here
        // instead of being parsed.
        if (!TextUtils.isEmpty(info)) {
            return JSONHelper.parseObject(info, UserInfoBean.class);
        }

        return null;
    }


    /**
     * 存放字符串到硬盘
     */
    public static void putString(String id, String value) {
        final SharedPreferences userPref = mContext.getSharedPreferences(CONFIG_USER, Context.MODE_PRIVATE);
        userPref.edit().putString(id, value).apply();
    }


    /**
     * 获取硬盘中的字符串
     */
    public static String getString(String id) {
        final SharedPreferences userPref = mContext.getSharedPreferences(CONFIG_USER, Context.MODE_PRIVATE);
        /** 对从未储存的key，返回null */
        return userPref.getString(id, null);
    }


    /**
     * 存放Long型数据到硬盘
     */
    public static void putLong(String id, Long value) {
        final SharedPreferences userPref = mContext.getSharedPreferences(CONFIG_USER, Context.MODE_PRIVATE);
        // value is a boxed Long, so passing null unboxes it and throws NullPointerException;
        // putBoolean behaves the same way.
        userPref.edit().putLong(id, value).apply();
    }


    /**
     * 获取硬盘中Long型数据
     */
    public static Long getLong(String id) {
        final SharedPreferences userPref = mContext.getSharedPreferences(CONFIG_USER, Context.MODE_PRIVATE);
        // Returns -1 when the key is absent, so a stored -1 cannot be told apart from a value that
        // was never saved.
        return userPref.getLong(id, -1L);
    }


    /**
     * 存放Boolean型数据
     */
    public static void putBoolean(String id, Boolean value) {
        final SharedPreferences userPref = mContext.getSharedPreferences(CONFIG_USER, Context.MODE_PRIVATE);
        userPref.edit().putBoolean(id, value).apply();
    }


    /**
     * 获取Boolean型数据
     */
    public static boolean getBoolean(String id) {
        final SharedPreferences userPref = mContext.getSharedPreferences(CONFIG_USER, Context.MODE_PRIVATE);
        // Returns false when the key is absent, so a stored false looks the same as no value.
        return userPref.getBoolean(id, false);
    }


    /**
     * 用户职位和行业信息的key
     */
    public static final String KEY_USER_POST = "KEY_USER_POST";
    public static final String KEY_USER_INDUSTRY = "KEY_USER_INDUSTRY";
    public static final String KEY_REMOTE_USER_POST = "KEY_REMOTE_USER_POST";
    public static final String KEY_REMOTE_USER_INDUSTRY = "KEY_REMOTE_USER_INDUSTRY";

    /**
     * Putting null for a key removes it, so afterwards getString returns null for both remote
     * keys; the local post and industry keys are left as they are.
     */
    public static void clearRemoteIndustry(){
        final SharedPreferences userPref = mContext.getSharedPreferences(CONFIG_USER, Context.MODE_PRIVATE);
        userPref.edit()
                .putString(KEY_REMOTE_USER_POST,null)
                .putString(KEY_REMOTE_USER_INDUSTRY,null)
                .apply();
    }
}
