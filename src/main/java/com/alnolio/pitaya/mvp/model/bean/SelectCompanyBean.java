/*
 * Carries a memberId plus two nullable Integer flags, isOpenScrm and isOpenPass.
 */
package com.alnolio.pitaya.mvp.model.bean;

public class SelectCompanyBean {
    public String memberId;
    public Integer isOpenScrm;
    public Integer isOpenPass;
}
