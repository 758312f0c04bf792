/*
 * Holds a result code and a list of per-tenant application entries as plain public fields.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class ListByTenantBean {

    public String resultCode;
    public List<ListBean> list;

    /**
     * Fields typed Object carry no declared type, so callers must check the runtime type before
     * casting them.
     */
    public static class ListBean {

        /**
         * isTry and isPay are strings, not booleans, so compare them by value.
         */
        public String isTry;
        public Object accountId;
        public Object remarks;
        public String createDate;
        public Object updateDate;
        public String isPay;
        /**
         * Primitive int, so it reads 0 when never set, unlike the nullable Object fields.
         */
        public int useNum;
        public String tenantId;
        public String tenantName;
        public Object officeId;
        public Object scene;
        public String id;
        public boolean isNewRecord;
        public Object repage;
        public Object endEndDate;
        public Object retab;
        public Object keywords;
        public Object beginEndDate;
        public String appUrl;
        public String appIcon;
        public String applicationId;
        public String endDate;
        public String startDate;
        public String appName;
        public Object beginCreateDate;
        public Object endCreateDate;
        public boolean api;
        public String useStatus;
    }
}
