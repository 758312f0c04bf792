/*
 * Carries one page of questions: a total alongside the page's items. Each item holds its attached
 * file links and its counts of comments, likes and reads.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * One page of questions.
 */
public class QABean {
    public Integer total;
    public List<QAItemBean> list;

    public static class QAItemBean {
        public String id;
        public String questionId;
        public String title;
        public String content;
        public List<FileUrlBean> fileUrls;
        public int top;
        public int commentCount;
        public int likeNumber;
        public int readNumber;
    }

    public static class FileUrlBean {
        public String fileUrl;
    }
}
