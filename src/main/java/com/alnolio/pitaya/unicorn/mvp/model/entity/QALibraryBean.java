/*
 * Holds one page of question-library entries with the page total. Each entry carries a title,
 * content and its category string.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * One page of the question library.
 */
public class QALibraryBean {
    public Integer total;
    public List<QALibraryItemBean> list;

    public static class QALibraryItemBean {
        public String id;
        public String title;
        public String content;
        public String questionType;
    }
}
