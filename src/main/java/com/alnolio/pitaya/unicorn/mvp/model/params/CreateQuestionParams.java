/*
 * Request parameters for posting a question; the constructor stores the title and category as
 * given, without checks.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * A new question and its category.
 */
public class CreateQuestionParams {
    public String title;
    public String questionType;

    public CreateQuestionParams(String title, String questionType) {
        this.title = title;
        this.questionType = questionType;
    }
}
