/*
 * Pairs a contact id with its remark text, both as public strings.
 */
package com.alnolio.data.network.request.clerk.params;

public class RemarkParams {

    public String contactId;
    public String contactRemark;

    public RemarkParams(String contactId, String contactRemark) {
        this.contactId = contactId;
        this.contactRemark = contactRemark;
    }
}
