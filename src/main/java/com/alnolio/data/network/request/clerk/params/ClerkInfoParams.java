/*
 * Groups two audit pictures, company id and name, ID card, name and department as string fields
 * for one request. All seven default to null, and the only constructor overwrites each one in
 * argument order, so callers must pass values in field order.
 */
package com.alnolio.data.network.request.clerk.params;

public class ClerkInfoParams {

    public String auditPicture1 = null;
    public String auditPicture2 = null;
    public String companyId = null;
    public String companyName = null;
    public String idCard = null;
    public String name = null;
    public String department = null;

    public ClerkInfoParams(String auditPicture1, String auditPicture2, String companyId, String companyName, String idCard, String name, String department) {
        this.auditPicture1 = auditPicture1;
        this.auditPicture2 = auditPicture2;
        this.companyId = companyId;
        this.companyName = companyName;
        this.idCard = idCard;
        this.name = name;
        this.department = department;
    }
}
