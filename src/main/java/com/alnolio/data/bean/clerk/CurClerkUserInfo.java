/*
 * Keeps the logged-in clerk's profile in static fields, so any code in the process can read it
 * without passing an object around. loadToMemory copies a RoleBean into these fields, toRoleBean
 * copies them back out into a new RoleBean, and clear resets them. Callers must load before
 * reading, since until then every field is null and status is 0.
 */
package com.alnolio.data.bean.clerk;

/**
 * 当前登录用户信息
 */
public class CurClerkUserInfo {
    public static String clerkUserId;
    public static String company;
    public static String mobile;
    public static String nickname;
    public static String qrCodeCard;
    public static String realName;
    public static String username;
    public static String statusMessage;
    public static int status;
    public static String sig;
    public static String avatar;
    public static String department;

    public static void loadToMemory(RoleBean bean) {
        // A null bean leaves the previous values untouched rather than clearing them, so call
        // clear first if stale data must go.
        if (bean != null) {
            CurClerkUserInfo.clerkUserId = bean.clerkUserId;
            CurClerkUserInfo.company = bean.company;
            CurClerkUserInfo.nickname = bean.nickname;
            CurClerkUserInfo.mobile = bean.mobile;
            CurClerkUserInfo.qrCodeCard = bean.qrCodeCard;
            CurClerkUserInfo.realName = bean.realName;
            CurClerkUserInfo.username = bean.username;
            CurClerkUserInfo.statusMessage = bean.statusMessage;
            CurClerkUserInfo.status = bean.status;
            CurClerkUserInfo.sig = bean.sig;
            CurClerkUserInfo.avatar = bean.avatar;
            CurClerkUserInfo.department = bean.department;
        }
    }

    public static RoleBean toRoleBean() {
        // Returns a fresh RoleBean on each call. Changes made to it do not reach the static fields
        // until loadToMemory is called with it.
        RoleBean bean = new RoleBean();
        bean.clerkUserId = CurClerkUserInfo.clerkUserId;
        bean.company = CurClerkUserInfo.company;
        bean.mobile = CurClerkUserInfo.mobile;
        bean.nickname = CurClerkUserInfo.nickname;
        bean.qrCodeCard = CurClerkUserInfo.qrCodeCard;
        bean.realName = CurClerkUserInfo.realName;
        bean.username = CurClerkUserInfo.username;
        bean.statusMessage = CurClerkUserInfo.statusMessage;
        bean.status = CurClerkUserInfo.status;
        bean.sig = CurClerkUserInfo.sig;
        bean.avatar = CurClerkUserInfo.avatar;
        bean.department = CurClerkUserInfo.department;
        return bean;
    }

    public static void clear() {
        CurClerkUserInfo.clerkUserId = null;
        CurClerkUserInfo.company = null;
        CurClerkUserInfo.mobile = null;
        CurClerkUserInfo.nickname = null;
        CurClerkUserInfo.qrCodeCard = null;
        CurClerkUserInfo.realName = null;
        CurClerkUserInfo.username = null;
        CurClerkUserInfo.statusMessage = null;
        CurClerkUserInfo.sig = null;
        CurClerkUserInfo.avatar = null;
        CurClerkUserInfo.department = null;
        // status is an int, so it is reset to 0 rather than null.
        CurClerkUserInfo.status = 0;
    }
}
