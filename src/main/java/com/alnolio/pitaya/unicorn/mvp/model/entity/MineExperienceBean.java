package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * The member's experience tasks (or one task's questions with the answers given).
 */
public class MineExperienceBean {
    public Integer total;
    public List<ExperienceListBean> list;

    public static class ExperienceListBean {
        public String taskId;
        public String name;
        public String title;
        public String previewUrl;
        public String questionId;
        /**
         * 0: text answers, 1: voice answers.
         */
        public Integer answerType;
        public Integer isComplete;
        public List<ExprienceQuestionBean> questions;
        public List<ExprienceAnswerBean> textAnswers;
        public List<ExprienceAnswerBean> voiceAnswers;
    }
}
