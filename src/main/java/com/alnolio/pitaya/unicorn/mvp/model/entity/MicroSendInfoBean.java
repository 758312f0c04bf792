package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * A micro course lesson's contents: the page's picture or the video (url, by lessonType), its
 * average score and the items sent on it.
 */
public class MicroSendInfoBean extends LessonInfoBean {
    public String courseId;
    public String lessonType;
    public String url;
    public Integer score;
    public List<MicroContentBean> items;
}
