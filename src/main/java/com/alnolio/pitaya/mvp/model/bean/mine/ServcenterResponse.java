/*
 * Upper-case field names are kept as written; the signature sits in a nested UserSig object.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

/**
 * 客服信息：客服电话、自动回复和客服 IM 账号
 */
public class ServcenterResponse {
    public String CS_TEL;
    public String SERVCENTER_AUTO_REPLY;
    public String identityId;
    public UserSig userSig;

    public static class UserSig {
        public String urlSig;
    }
}
