package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * A lesson entered for study: its contents, each with the urls of its versions, and where the
 * member stopped.
 */
public class LessonInfoBean {
    public String lessonId;
    public String lessonName;
    public Integer seeProgress;
    public List<ContentListBean> contentList;

    public static class ContentListBean {
        public String resourceId;
        public String suffix;
        public String url;
        public String tag;
        public List<UrlSetBean> urlSet;

        /**
         * One version of the content: suffix (mp4, png...) and quality tag.
         */
        public static class UrlSetBean {
            public String resourceId;
            public String suffix;
            public String tag;
            public String url;
        }
    }
}
