/*
 * Mirrors the work log page shape, but the nested comments and their answers extend SectionEntity
 * so they can be rows of a sectioned adapter list. A comment built with no arguments is a header
 * and an answer is always an item, so a flattened list can show each comment above its answers.
 * getTypeName turns a numeric log type into its display label.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class LogResultBean {

    public static final int LOG_TYPE_DAY = 1;
    public static final int LOG_TYPE_WEEK = 2;
    public static final int LOG_TYPE_MONTH = 3;
    public static final int LOG_TYPE_VISIT = 4;


    public String dayPlan;
    public Integer total;
    public Integer totalAmount;
    public List<LogListBean> list;


    /**
     * The switch unboxes logType, so it must be non-null; codes other than 1 to 4 return the empty
     * string.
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

        /**
         * Wildcard list, so its elements have no declared type.
         */
        public List<?> avatarPreviewList;
        /**
         * Primitive fields here read 0 or false when unset, unlike the boxed fields of
         * LogListResult.
         */
        public int logType;
        public String finishWork;
        public Double totalAmount;
        public String unfinishWork;
        public AvatarPreviewBean avatarPreview;
        public String callWay;
        public int save;
        public String workPlan;
        public Double finshAmount;
        public String memberId;
        public String id;
        public Double targetAmount;
        public String callName;
        public long createTime;
        public String remark;
        public String address;
        public boolean read;
        public String tenantId;
        public String url;
        public List<String> memberIds;
        public boolean readFinish;
        public int readCount;
        public String callContent;
        public String callSummary;
        public List<AvatarPreviewBean> toMemberList;
        public List<WorkLogCommentDTOListBean> workLogCommentDTOList;


        public static class AvatarPreviewBean {

            public String avatarId;
            public String memberName;
            public boolean isRead;
            public String url;
            public String memberId;
        }

        /**
         * Extends SectionEntity of its own type, so a comment can be either a header row or an
         * item row.
         */
        public static class WorkLogCommentDTOListBean extends SectionEntity<WorkLogCommentDTOListBean> {

            public String id;
            public String workLogId;
            public String memberId;
            public String content;
            public long createTime;
            public String toMemberId;
            public String toMemberName;
            public String commentId;
            public AvatarPreviewBean avatarPreview;

            /**
             * Replies to this comment; each reply is its own SectionEntity, built as an item row.
             */
            public List<AnswerDTOListBean> answerDTOList;

            /**
             * The no-arg form marks the comment as a header with empty header text.
             */
            public WorkLogCommentDTOListBean() {
                super(true, "");
            }

            /**
             * Lets the caller choose header or item state explicitly.
             */
            public WorkLogCommentDTOListBean(boolean isHeader, String header) {
                super(isHeader, header);
            }

            public static class AnswerDTOListBean extends SectionEntity<AnswerDTOListBean> {

                public String id;
                public String workLogId;
                public String memberId;

                public String content;
                public long createTime;
                public String toMemberId;
                public String toMemberName;
                public String commentId;
                public AvatarPreviewBean avatarPreview;

                /**
                 * The default answer is an item row with empty header text, so it sits under its
                 * comment's header.
                 */
                public AnswerDTOListBean() {
                    super(false,"");
                }


                // Answers are never section headers
                public AnswerDTOListBean(boolean isHeader, String header) {
                    super(false, header);
                }
            }
        }
    }
}
