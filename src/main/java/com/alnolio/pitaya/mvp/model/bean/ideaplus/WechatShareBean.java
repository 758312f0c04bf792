/*
 * Holds the content of a WeChat share as a Serializable bean. Most fields have a getter and
 * setter, but thumbImage and lessonName have none and are reached only through their public
 * fields.
 */
package com.alnolio.pitaya.mvp.model.bean.ideaplus;

import java.io.Serializable;

/**
 * 微信分享的内容：标题、副标题、链接、缩略图，以及分享的课程/课时名
 */
public class WechatShareBean implements Serializable {
    public String title;
    public String subTitle;
    public String link;
    /** 缩略图地址 */
    public String thumbImage;
    public String name;
    public String courseName;
    /**
     * No accessor pair, unlike title or courseName, so code that uses the getters must read this
     * field directly.
     */
    public String lessonName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
