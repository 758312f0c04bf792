/*
 * Carries the fields a clerk audit submission needs: two audit picture strings, company id and
 * name, ID card, name and department, all public strings that start as null.
 */
package com.alnolio.pitaya.clerk.mvp.model.api.params;

public class ClerkInfoParams {

    public String auditPicture1 = null;
    public String auditPicture2 = null;
    public String companyId = null;
    public String companyName = null;
    public String idCard = null;
    public String name = null;
    public String department = null;

    /**
     * Copies each argument into the field of the same name, in parameter order, with no checks, so
     * a null argument simply leaves that field null.
     */
    public ClerkInfoParams(String auditPicture1, String auditPicture2, String companyId, String companyName,
                           String idCard, String name, String department) {
        this.auditPicture1 = auditPicture1;
        this.auditPicture2 = auditPicture2;
        this.companyId = companyId;
        this.companyName = companyName;
        this.idCard = idCard;
        this.name = name;
        this.department = department;
    }

}
