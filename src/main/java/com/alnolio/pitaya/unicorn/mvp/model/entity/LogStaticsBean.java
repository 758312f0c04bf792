/*
 * Holds a log rule, a count and one ListBean per member with submission times and a commit state
 * code.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class LogStaticsBean {

    /**
     * Codes for ListBean.commitState; the late code is 3, not 2.
     */
    public static final int LOG_COMMIT_UNSUBMIT = 0;
    public static final int LOG_COMMIT_ONTIME = 1;
    public static final int LOG_COMMIT_LATE = 3;


    public WorkLogRuleDTOBean workLogRuleDTO;
    public Integer number;
    public List<ListBean> list;

    public static class WorkLogRuleDTOBean {

        public String memberId;
        public Integer endTimeType;
        public Long createTime;
        /**
         * The commit window's start, end and date are strings, unlike the Long createTime and
         * updateTime.
         */
        public String commitStartTime;
        public String commitDate;
        public Long updateTime;
        public String commitEndTime;
        public String id;
        public String tenantId;
        public Integer logType;
    }

    public static class ListBean {

        public String workLogId;
        public AvatarPreviewBean avatarPreview;
        public String memberName;
        public Long createTime;
        public Long commitTime;
        public String memberId;
        /**
         * Boxed, so a missing state stays null rather than reading as LOG_COMMIT_UNSUBMIT.
         */
        public Integer commitState;

        public static class AvatarPreviewBean {

            public Boolean isRead;
            public String memberName;
            public String memberId;
            public String avatarId;
            public String url;
        }
    }
}
