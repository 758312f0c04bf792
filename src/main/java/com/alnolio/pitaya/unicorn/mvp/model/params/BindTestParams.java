package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * Binds an exam (or homework) of a course to the member before he opens it.
 */
public class BindTestParams {
    public String id;
    public String memberId;
    public String tenantId;

    public BindTestParams(String id, String memberId, String tenantId) {
        this.id = id;
        this.memberId = memberId;
        this.tenantId = tenantId;
    }
}
