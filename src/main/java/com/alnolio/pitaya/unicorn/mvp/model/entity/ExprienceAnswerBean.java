/*
 * Holds one answer in the experience flow: resource URL, title, answer text, task and answer ids,
 * duration, and a playing flag.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 *  体验-答题数据
 */
public class ExprienceAnswerBean {

    public String resourceUrl;
    public String title;
    public String answer;
    public String taskId;
    public String answerId;
    public Integer duration;
    public boolean playing;
}
