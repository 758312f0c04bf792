/*
 * Pairs a contact id with the remark text to set on it; both are public strings that start as
 * null.
 */
package com.alnolio.pitaya.clerk.mvp.model.api.params;

public class RemarkParams {

    public String contactId= null;
    public String contactRemark = null;

    public RemarkParams(String contactId, String contactRemark) {
        this.contactId = contactId;
        this.contactRemark = contactRemark;
    }

}
