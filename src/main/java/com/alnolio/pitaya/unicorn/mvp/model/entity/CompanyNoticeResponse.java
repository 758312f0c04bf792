package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.sunfusheng.marqueeview.IMarqueeItem;

import java.util.List;

/**
 * Company notices and questionnaires, one page of them.
 */
public class CompanyNoticeResponse {

    public Integer total;
    public List<NoticeListBean> list;

    /**
     * noticeType NOTICE carries a noticeFile to open; ANSWER is a questionnaire to fill in.
     * The marquee shows the title.
     */
    public static class NoticeListBean implements IMarqueeItem {
        public String noticeId;
        public String noticeType;
        public String title;
        public NoticeFileBean noticeFile;
        public Long startTime;
        public Long endTime;
        /**
         * NO: open ended, no time range shown.
         */
        public String questionnaireTimeType;
        public Integer takeQuestionnaireNum;
        public Integer totalQuestionnaireNum;
        /**
         * APPOINT: appointed members, NO: unlimited.
         */
        public String target;

        @Override
        public CharSequence marqueeMessage() {
            return title == null ? "" : title;
        }
    }

    public static class NoticeFileBean {
        public String fileId;
        public String fileUrl;
    }
}
