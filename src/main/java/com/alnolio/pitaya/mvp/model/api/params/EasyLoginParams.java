package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 企业用户验证码登录参数: the code's messageId (alias), the code (tenant), the phone, the password
 * digest and the push registration id, in the order the login screen passes them.
 */
public class EasyLoginParams {
    public String alias;
    public String tenant;
    public String phone;
    public String password;
    public String registerId;

    public EasyLoginParams(String alias, String tenant, String phone, String password, String registerId) {
        this.alias = alias;
        this.tenant = tenant;
        this.phone = phone;
        this.password = password;
        this.registerId = registerId;
    }
}
