/*
 * Paged request keyed by identityId; pageSize stays 0 because the no-argument BaseParams
 * constructor runs.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class PersonStudyParms extends BaseParams {
    public String identityId;

    public PersonStudyParms(int pageNo, String identityId) {
        this.pageNo = pageNo;
        this.identityId = identityId;
    }
}
