/*
 * Holds the signed-in user's profile in static fields, so any code can read it without another
 * request. loadToMemory copies a UserInfoBean into these fields, and toUserInfoBean builds a new
 * bean back from them. isAlreadyLogin treats a non-empty username as signed in, and clear resets
 * the fields on logout. The fields are shared by every caller in the process, and isGainCondition
 * holds "0" both at start and after clear.
 */
package com.alnolio.pitaya.mvp.model.api.cache;

import android.net.Uri;
import android.text.TextUtils;

import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

/**
 * 当前登录用户信息缓存。
 * loadToMemory	将登录用户信息缓存到属性以方便直接从内存中获取。
 * clear	退出登录的清除信息。
 * toUserInfoBean	转换成对象UserInfoBean。
 */

public final class CurUserInfoCache {

    public static String qrCodeCard;
    public static String userSig;
    public static String identityId;
    public static Uri avatarUri;

    public static String nickname;
    public static String avatar;
    public static String isGainCondition = "0";
    public static String username;
    public static Integer isRegister;
    public static boolean isHasWenJuan;
    public static String mobile;
    public static boolean hasMobile;
    public static boolean hasWX;
    public static String openId;
    public static String clientId;

    /**
     * A null bean changes nothing. Every copied field is overwritten, even with null, except
     * username.
     */
    public static void loadToMemory(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            nickname = userInfoBean.nickname;
            avatar = userInfoBean.avatar;
            isGainCondition = userInfoBean.isGainCondition;
            isHasWenJuan = userInfoBean.isHasWenJuan;
            userSig = userInfoBean.userSig;
            identityId = userInfoBean.identityId;
            qrCodeCard = userInfoBean.qrCodeCard;
            mobile = userInfoBean.mobile;
            hasMobile = userInfoBean.hasMobile;
            hasWX = userInfoBean.hasWX;
            openId = userInfoBean.openId;

            // username keeps its old value when the new one is null or empty, so a refresh without
            // a username leaves isAlreadyLogin true.
            if (!TextUtils.isEmpty(userInfoBean.username)) {
                username = userInfoBean.username;
            }
        }
    }

    /**
     * Builds a fresh bean on each call, so editing the result does not change the cache; it
     * carries only the fields set below.
     */
    public static UserInfoBean toUserInfoBean() {
        UserInfoBean userInfoBean = new UserInfoBean();

        userInfoBean.nickname = nickname;
        userInfoBean.avatar = avatar;
        userInfoBean.isGainCondition = isGainCondition;
        userInfoBean.isHasWenJuan = isHasWenJuan;
        userInfoBean.qrCodeCard = qrCodeCard;
        userInfoBean.userSig = userSig;
        userInfoBean.identityId = identityId;
        userInfoBean.username = username;
        userInfoBean.mobile = mobile;
        userInfoBean.hasMobile = hasMobile;
        userInfoBean.hasWX = hasWX;
        userInfoBean.openId = openId;

        return userInfoBean;
    }

    /**
     * Within this class, username is set only by loadToMemory and cleared only by clear.
     */
    public static boolean isAlreadyLogin() {
        return !TextUtils.isEmpty(username);
    }

    public static void clear() {
        avatar = null;
        nickname = null;
        userSig = null;
        qrCodeCard = null;
        userSig = null;
        username = null;
        qrCodeCard = null;
        identityId = null;
        isGainCondition = "0";

        mobile = null;
        hasMobile = false;
        hasWX = false;
        openId = null;
    }
}
