/*
 * Holds one page of questionnaires with the page total. Each entry carries its title, its time
 * window, how many members took it against how many were assigned, its target and its task status.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * One page of questionnaires (surveys and votes).
 */
public class SurveyTaskResponse {
    public Integer total;
    public List<SurveyListBean> list;

    public static class SurveyListBean {
        public String id;
        public String title;
        public Long startTime;
        public Long endTime;
        /**
         * NO: open ended.
         */
        public String questionnaireTimeType;
        public Integer takeQuestionnaireNum;
        public Integer totalQuestionnaireNum;
        public String target;
        public String taskStatus;
    }
}
