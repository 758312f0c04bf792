package com.alnolio.data.bean.clerk;

/**
 * The clerk account returned when a role is chosen, and kept on disk by ClerkCacheManager.
 * status 1: an active clerk; sig is the chat login signature.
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

    public int getStatus() {
        return status;
    }

    public String getClerkUserId() {
        return clerkUserId;
    }
}
