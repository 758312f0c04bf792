package com.alnolio.pitaya.mvp.model.bean.clerk;

/**
 * The clerk account returned when a role is chosen (CurClerkUserInfoCache keeps it). status 1 is
 * an active clerk; 10001-10004 name the missing profile part. sig is the clerk's IM signature.
 */
public class RoleBean {
    public String clerkUserId;
    public String company;
    public String mobile;
    public String nickname;
    public String qrCodeCard;
    public String realName;
    public String username;
    public String statusMessage;
    public int status;
    public String sig;
    public String avatar;
    public String department;
}
