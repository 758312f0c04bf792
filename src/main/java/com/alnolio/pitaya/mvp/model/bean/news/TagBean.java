package com.alnolio.pitaya.mvp.model.bean.news;

/**
 * A news tag (one tab of the news page).
 */
public class TagBean {
    public String tagId;
    public String tagName;
}
