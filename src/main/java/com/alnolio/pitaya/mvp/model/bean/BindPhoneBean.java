package com.alnolio.pitaya.mvp.model.bean;

/**
 * 绑定手机号的结果: isCompany 1 when the number belongs to a company account, which then logs in
 * again with loginToken.
 */
public class BindPhoneBean {
    public int isCompany;
    public String loginToken;
}
