/*
 * Names an inviter by inviterId and inviterName, plus a separate id field.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

public class InviterBean {
    public String inviterId;
    public String inviterName;
    public String id;
}
