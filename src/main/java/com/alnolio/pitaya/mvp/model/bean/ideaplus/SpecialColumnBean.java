/*
 * Describes a special column and one page of its audio articles. Both levels are Serializable, so
 * a column can be passed on together with its list. The column's own fields are public, while the
 * article list and the article fields are private behind getters and setters. An article's
 * isPlaying is its only public field and holds client state.
 */
package com.alnolio.pitaya.mvp.model.bean.ideaplus;

import java.io.Serializable;
import java.util.List;

/**
 * 一个专栏与它的一页内容
 */
public class SpecialColumnBean implements Serializable {
    public String id;
    public String name;
    /** 专栏类型，专栏目录按它查询 */
    public String sytType;
    public String cover;
    public String description;
    public int total;
    public int isEnd;
    /**
     * Unlike the other column fields, this one is private; getSyBaseList returns the list itself,
     * so changes made through it, such as flipping isPlaying, stay in this column.
     */
    private List<SpecialDetailBean> syBaseList;

    public List<SpecialDetailBean> getSyBaseList() {
        return syBaseList;
    }

    public void setSyBaseList(List<SpecialDetailBean> syBaseList) {
        this.syBaseList = syBaseList;
    }

    /**
     * 专栏里的一篇（音频）文章
     */
    public static class SpecialDetailBean implements Serializable {
        private String id;
        private String title;
        private String coverUrl;
        /** 文稿链接 */
        private String contextUrl;
        private String audioUrl;
        /** 音频大小，字节 */
        private long audioSize;
        /** 时长，秒 */
        private int duration;
        /** 发布时间，秒 */
        private long createTime;
        /** 客户端：是否正在播放 */
        public boolean isPlaying;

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

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getContextUrl() {
            return contextUrl;
        }

        public void setContextUrl(String contextUrl) {
            this.contextUrl = contextUrl;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        /**
         * In bytes, so 2097152 is 2 MB.
         */
        public long getAudioSize() {
            return audioSize;
        }

        public void setAudioSize(long audioSize) {
            this.audioSize = audioSize;
        }

        /**
         * In seconds, so 125 is shown as 2:05.
         */
        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        /**
         * In seconds, so multiply by 1000 before building a Date, which takes milliseconds.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
