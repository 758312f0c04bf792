/*
 * Keeps the logged-in clerk's profile in public static fields that the whole process shares.
 * loadToMemory copies a RoleBean's twelve fields in, toRoleBean builds a new RoleBean from them,
 * and clear resets them. The fields are public and static, so any caller can read or overwrite
 * them directly. toRoleBean returns whatever was last set, whether by loadToMemory or by a direct
 * assignment.
 */
package com.alnolio.pitaya.mvp.model.api.cache;

import com.alnolio.data.bean.clerk.RoleBean;

/**
 * 文件描述：当前登录用户的信息
 */

public class CurClerkUserInfoCache {

    public static String username;

    public static String qrCodeCard;

    public static String clerkUserId;

    public static String nickname;

    public static String mobile;

    public static String avatar;

    public static String company;

    public static String sig;

    public static String realName;

    public static int status;

    public static String statusMessage;

    public static String department;


    /**
     * 保存登录用户的信息
     */

    public static void loadToMemory(RoleBean roleBean) {
        // A null bean is ignored, so the previous values stay in place and are not cleared.
        if (roleBean != null) {
            clerkUserId = roleBean.clerkUserId;
            company = roleBean.company;
            nickname = roleBean.nickname;
            mobile = roleBean.mobile;
            qrCodeCard = roleBean.qrCodeCard;
            realName = roleBean.realName;
            username = roleBean.username;
            statusMessage = roleBean.statusMessage;
            status = roleBean.status;
            sig = roleBean.sig;
            avatar = roleBean.avatar;
            department = roleBean.department;
        }
    }


    public static RoleBean toRoleBean(){
        // A fresh bean is built on each call, so changing the result does not change the cached
        // fields.
        RoleBean roleBean = new RoleBean();
        roleBean.clerkUserId = clerkUserId;
        roleBean.company = company;
        roleBean.mobile = mobile;
        roleBean.nickname = nickname;
        roleBean.qrCodeCard = qrCodeCard;
        roleBean.realName = realName;
        roleBean.username = username;
        roleBean.statusMessage = statusMessage;
        roleBean.status = status;
        roleBean.sig = sig;
        roleBean.avatar = avatar;
        roleBean.department = department;
        return roleBean;
    }
    /**
     * 清理登出通讯账号的信息
     */
    public static void clear() {
        clerkUserId = null;
        company = null;
        mobile = null;
        nickname = null;
        qrCodeCard = null;
        realName = null;
        username = null;
        statusMessage = null;
        sig = null;
        avatar = null;
        department = null;
        // status is a primitive int, so it goes back to 0 rather than null; after clear,
        // toRoleBean gives a bean with null strings and status 0.
        status = 0;
    }

}
