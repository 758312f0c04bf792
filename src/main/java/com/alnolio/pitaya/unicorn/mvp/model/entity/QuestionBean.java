/*
 * Question with a type code, answer, analysis and options, where each option keeps its own check
 * flag.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class QuestionBean {

    public static final String QUESTION_TYPE_MULTIPLE = "MULTIPLE";
    public static final String QUESTION_TYPE_SINGLE = "SINGLE";

    public String type;
    public String answer;
    public String analyse;
    public String id;
    public String title;
    public List<QuestionOption> options;

    /**
     * equals is called on the constant, so a null type returns false, as does SINGLE or any other
     * code.
     */
    public boolean isMultiType() {
        return QUESTION_TYPE_MULTIPLE.equals(type);
    }

    public static class QuestionOption {
        public String id;
        public String context;
        public String tag;
        public boolean check;

    }

}
