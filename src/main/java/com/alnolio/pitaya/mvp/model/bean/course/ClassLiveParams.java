/*
 * Request parameters for a paged query that add tenant and member identifiers to the page number
 * and size handled by BaseRequestParams.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import com.alnolio.pitaya.mvp.model.bean.login.BaseRequestParams;

public class ClassLiveParams extends BaseRequestParams {

    public String tenantId;
    public String memberId;

    public ClassLiveParams(int pageNum, int pageSize, String tenantId, String memberId) {
        super(pageNum, pageSize);
        this.tenantId = tenantId;
        this.memberId = memberId;
    }
}
