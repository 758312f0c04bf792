/*
 * One option of a drop-down filter: a tag id, its name, a count and a selection flag.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

/**
 * 下拉筛选的一个选项
 */
public class DownSelectBean {
    /**
     * Public, unlike the tag fields behind getters, and false by default, so every new option
     * starts unselected.
     */
    public boolean select;
    private String tagId;
    private String tagName;
    private int count;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
