package com.alnolio.pitaya.unicorn.mvp.model.params;

import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceAnswerBean;

import java.util.List;

/**
 * The answers given to one question of a sharing task, with the task's title; text answers and
 * voice answers go in their own lists.
 */
public class UpdateExprienceParams {
    public String questionId;
    public String taskId;
    public String title;
    public List<ExprienceAnswerBean> textAnswers;
    public List<ExprienceAnswerBean> voiceAnswers;

    public void setTextAnswers(List<ExprienceAnswerBean> textAnswers) {
        this.textAnswers = textAnswers;
    }

    public void setVoiceAnswers(List<ExprienceAnswerBean> voiceAnswers) {
        this.voiceAnswers = voiceAnswers;
    }
}
