/*
 * Response holding an error code and message plus a list of position groups with status, name,
 * description and creator.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class SelectPositionBean {

    public int errorCode;
    public String errorMessage;
    public List<ListBean> list;

    public static class ListBean {

        public String positionGroupStatus;
        public String positionGroupName;
        public String positionGroupDescription;
        public String creator;
        public int createTime;
        public String tenantId;
        public String id;
        public Object description;
    }
}
