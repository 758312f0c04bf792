/*
 * Carries a logo's id and URL; setTenantId copies logoUrl into the cached user info.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

public class LogoBean {
    public String logoId;
    public String logoUrl;
}
