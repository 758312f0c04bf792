/*
 * Describes a page of work logs: summary fields plus LogListBean entries, each with author avatar,
 * recipients and comments. getTypeName maps a numeric log type to its display label. Boxed field
 * types let any value stay null, so readers must check before unboxing.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class LogListResult {

    /**
     * Codes accepted by getTypeName and held in LogListBean.logType.
     */
    public static final int LOG_TYPE_DAY = 1;
    public static final int LOG_TYPE_WEEK = 2;
    public static final int LOG_TYPE_MONTH = 3;
    public static final int LOG_TYPE_VISIT = 4;


    public String dayPlan;
    public Integer total;
    public Integer totalAmount;
    public List<LogListBean> list;


    /**
     * The switch unboxes logType, so it must be non-null; a code outside 1 to 4 matches no case
     * and returns the empty string, e.g. 5 gives "".
     */
    public static String getTypeName(Integer logType) {
        String typeStr = "";
        switch (logType) {
            case LOG_TYPE_DAY:
                typeStr = "日报";
                break;
            case LOG_TYPE_WEEK:
                typeStr = "周报";
                break;
            case LOG_TYPE_MONTH:
                typeStr = "月报";
                break;
            case LOG_TYPE_VISIT:
                typeStr = "拜访记录";
                break;

        }
        return typeStr;
    }

    public static class LogListBean {

        public List<AvatarPreviewBean> avatarPreviewList;
        /**
         * Boxed, so check it for null before passing it to getTypeName.
         */
        public Integer logType;
        public String finishWork;
        /**
         * totalAmount, finshAmount and targetAmount are Double here, while the outer totalAmount
         * is Integer.
         */
        public Double totalAmount;
        public String unfinishWork;
        public AvatarPreviewBean avatarPreview;
        public String callWay;
        public Integer save;
        public String workPlan;
        public Double finshAmount;
        public String memberId;
        public String id;
        public Double targetAmount;
        public String callName;
        public Long createTime;
        public String remark;
        public String address;
        public Boolean read;
        public String tenantId;
        public String url;
        /**
         * Typed Object, so the shape of the member ids is not fixed by this class.
         */
        public Object memberIds;
        public Boolean readFinish;
        public Integer readCount;
        public String callContent;
        public String callSummary;
        public List<AvatarPreviewBean> toMemberList;
        public List<WorkLogCommentDTOListBean> workLogCommentDTOList;


        public static class AvatarPreviewBean {

            public String avatarId;
            public String memberName;
            public Boolean isRead;
            public String url;
            public String memberId;
        }

        /**
         * One comment on a log, tied to it by workLogId, with the commenter's avatar preview.
         */
        public static class WorkLogCommentDTOListBean {

            public String id;
            public String workLogId;
            public String memberId;
            public String content;
            public Long createTime;
            public AvatarPreviewBean avatarPreview;
        }
    }
}
