package com.alnolio.pitaya.mvp.model.bean.mine;

/**
 * 微信授权结果: the ticket that wxOA.do exchanges for a login, the WeChat openId, and whether this
 * WeChat login made a new account.
 */
public class WxLoginBean {
    public String ticket;
    public String openId;
    public Integer isNew;
    public Integer isRegister;
    public Boolean hasMobile;

    /**
     * A new account was bound to this WeChat account (the registration the presenter tracks).
     */
    public boolean isBindAccount() {
        return isNew != null && isNew == 1;
    }
}
