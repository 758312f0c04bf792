/*
 * Holds one experience question's ids, title and preview URL. It is Serializable so it can travel
 * in an Intent or a Bundle.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.io.Serializable;

/**
 *  体验-题目信息
 */
public class ExprienceQuestionBean implements Serializable {
    public String extrationId;
    public String previewUrl;
    public String questionId;
    public String questionTitle;
    public String taskId;
}
