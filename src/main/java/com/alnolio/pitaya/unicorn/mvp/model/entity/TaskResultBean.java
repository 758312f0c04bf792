/*
 * Page of tasks: a total count and ListBean entries with timing, status, type, target and attached
 * questions.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class TaskResultBean {

    public int total;
    public List<ListBean> list;


    /**
     * UNDO and ONGOING are codes for taskStatus; compare with equals, since taskStatus is a
     * String.
     */
    public static class ListBean {
        /**
         * 待完成
         */
        public static final String UNDO = "UNDO";
        /**
         * 进行中
         */
        public static final String ONGOING = "ONGOING";


        public Integer answerType;
        public Integer takeNum;
        /**
         * Times here are boxed Long values and may be null.
         */
        public Long startTime;
        public String taskTitle;
        public Long createTime;
        public String taskId;
        public Integer totalNum;

        /**
         * 状态 待完成，进行中 已结束
         */
        public String taskStatus;
        public Long endTime;
        /**
         * 任务类型 0:经验已积累 1:待完成 2：已完成 3：进行中
         */
        public Integer taskType;

        /**
         * ONGOING:每天 WEEKLY:每周
         */
        public String timeType;

        /**
         * 目标微课人次
         */
        public String target;

        /**
         * 发布时间
         */
        public Long publishTime;

        /**
         * Questions attached to this task as ExprienceQuestionBean entries.
         */
        public List<ExprienceQuestionBean> questions;
    }
}
