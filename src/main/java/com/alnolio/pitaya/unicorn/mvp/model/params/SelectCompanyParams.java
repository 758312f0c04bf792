package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * 选择企业参数: the tenant to enter.
 */
public class SelectCompanyParams {
    public String tenantId;

    public SelectCompanyParams(String tenantId) {
        this.tenantId = tenantId;
    }
}
