/*
 * Holds days of articles, each day with counts, a lead text and its articles. Each article also
 * serves as a row of a multi-type list: the client sets itemType to one of four constants and
 * copies the day's counts and lead text into the article's public fields, so one flat list can
 * hold both day heads and articles. The getters return the stored lists as they are, null
 * included.
 */
package com.alnolio.pitaya.mvp.model.bean.news;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 日知：按天分组的文章，每天带更新数与已读数
 */
public class DailyBean {
    private List<ListBean> list;
    /**
     * An int flag rather than a boolean; no named values are defined for it here.
     */
    public int isEnd;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一天的日知
     */
    public static class ListBean {
        /** 日期，如 2024-05-01 */
        public String date;
        /** 当天更新的文章数 */
        public int updateCount;
        /** 当前用户当天已读的文章数 */
        public int readCount;
        /** 当天的导语 */
        public String dayComment;
        /** 当天文章的阅读总数 */
        public int dayReadNumber;
        /**
         * Unlike the public day fields, the article list is private and read through getNewsList,
         * which may return null.
         */
        private List<NewsListBean> newsList;

        public List<NewsListBean> getNewsList() {
            return newsList;
        }

        public void setNewsList(List<NewsListBean> newsList) {
            this.newsList = newsList;
        }

        public int getUpdateCount() {
            return updateCount;
        }

        public int getReadCount() {
            return readCount;
        }

        /**
         * readCount is also public, so the value can be changed through this setter or directly.
         */
        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public String getDayComment() {
            return dayComment;
        }

        /**
         * 一篇文章；列表里也用作按天分组的头部（itemType 4）
         */
        public static class NewsListBean implements MultiItemEntity {
            /**
             * The four values are distinct powers of two, but getItemType returns itemType
             * unchanged, so a row's type is whatever single value the client stored.
             */
            public static final int TYPE_HEAD = 4;
            public static final int TYPE_FIRST = 8;
            public static final int TYPE_MIDDLE = 16;
            public static final int TYPE_LAST = 32;

            private String id;
            private String title;
            private String htmlUrl;
            private String cover;
            private String summary;
            /** 0：未读 1：已读 */
            private int isRead;
            /** 发布时间，毫秒 */
            private long createTime;
            /**
             * The article's own readCount, separate from the day's readCount in ListBean; both are
             * plain public ints.
             */
            public int readCount;

            /* 以下由客户端填写 */
            public int itemType;
            /**
             * tag and the fields after it stay 0 or null until the client fills them; itemType
             * also defaults to 0, which matches none of the TYPE constants until it is set.
             */
            public int tag;
            public int updateCount;
            public String dayComment;
            public int dayReadNumber;

            /**
             * Required by MultiItemEntity; the library's multi-type adapter picks the row layout
             * from this value.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getHtmlUrl() {
                return htmlUrl;
            }

            public void setHtmlUrl(String htmlUrl) {
                this.htmlUrl = htmlUrl;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            /**
             * An int here, 0 or 1 per its field comment, while NewsBean keeps its read state as a
             * boolean.
             */
            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            /**
             * Milliseconds, so the value can go straight into new Date; 1000 is one second after
             * the epoch.
             */
            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }
    }
}
