/*
 * Wraps a plain list of keyword strings; their order and content are kept exactly as set.
 */
package com.alnolio.data.bean.course;

import java.util.List;

/**
 * The hot search words.
 */
public class HotWordBean {

    private List<String> keywords;

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
}
