/*
 * Holds the logged-in user's data in static fields shared across the process. loadToMemory copies
 * values in from a UserInfoBean, toUserInfoBean copies them back out, and isAlreadyLogin checks
 * the token and nickname. clear wipes the profile fields but keeps clientId and token, which
 * clearClientIdAndToken removes separately.
 */
package com.alnolio.data.cache;

import android.net.Uri;
import android.text.TextUtils;

import com.alnolio.data.bean.mine.user.UserInfoBean;

/**
 * 用户数据 内存缓存
 */
public final class CurUserInfoCache {

    public static Long   expireTime;
    public static String token;
    public static String userId;
    public static String nickname;
    public static String clientId;
    public static String avatar;
    /**
     * avatarUri, sign, identifier, roomId and isHost are not touched by loadToMemory or
     * toUserInfoBean.
     */
    public static Uri    avatarUri;
    public static String isGainCondition = "0";
    public static String sign;
    /** 群聊用户Sig */
    public static String userSig;
    /** 群聊个人ID */
    public static String identifier;
    /** 群聊ID */
    public static String roomId;

    public static boolean isHost; // 是否为主持人
    /**
     * 二维码地址
     */
    public static String qrCodeCard;


    /**
     * 将数据放置进内存
     *
     * @param userInfoBean 用户信息
     */
    public static void loadToMemory(UserInfoBean userInfoBean) {
        // A null bean leaves every field unchanged.
        if (userInfoBean != null) {
            expireTime = userInfoBean.expireTime;
            userId = userInfoBean.userId;
            nickname = userInfoBean.nickname;
            avatar = userInfoBean.avatar;
            isGainCondition = userInfoBean.isGainCondition;
            userSig = userInfoBean.sig;
            qrCodeCard = userInfoBean.qrCodeCard;

            // clientId and token are replaced only by non-empty values, so a bean without them
            // keeps the earlier session's values. The other fields are overwritten even with null.
            if (!TextUtils.isEmpty(userInfoBean.clientId)) {
                clientId = userInfoBean.clientId;
            }
            if (!TextUtils.isEmpty(userInfoBean.token)) {
                token = userInfoBean.token;
            }
        }
    }


    /**
     * 将内存中的数据转回bean
     *
     * @return UserInfoBean
     */
    public static UserInfoBean toUserInfoBean() {
        // openId and isRegister are not held in memory, so they are null in the returned bean.
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.expireTime = expireTime;
        userInfoBean.token = token;
        userInfoBean.userId = userId;
        userInfoBean.nickname = nickname;
        userInfoBean.avatar = avatar;
        userInfoBean.clientId = clientId;
        userInfoBean.isGainCondition = isGainCondition;
        userInfoBean.qrCodeCard = qrCodeCard;
        userInfoBean.sig = userSig;


        return userInfoBean;
    }


    /**
     * 检查用户是否登录
     */
    public static boolean isAlreadyLogin() {
        // Requires a non-null token and a non-empty nickname. An empty token still passes, because
        // the token is only checked for null.
        if (token == null || TextUtils.isEmpty(nickname)) {
            return false;
        }
        return true;
    }


    /**
     * 清空所有显示相关字段
     */
    public static void clear() {
        // After this call, isAlreadyLogin returns false because nickname is null. clientId, token,
        // expireTime, sign, identifier, roomId and isHost are kept.
        avatar = null;
        avatarUri = null;
        userId = null;
        nickname = null;
        userSig = null;
        qrCodeCard = null;
        isGainCondition = "0";
    }


    /**
     * 仅清空部分字段
     */
    public static void clearClientIdAndToken() {
        // Together with clear, this resets the login state completely.
        clientId = null;
        token = null;
    }

}
