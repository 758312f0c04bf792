/*
 * One page of the user's micro lectures with a total count; each entry holds plain public fields,
 * including an int review flag.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import java.util.List;

/**
 * 我的微课（已发布 / 草稿）
 */
public class MicroLectureResponse {
    public List<ListBean> list;
    public int total;

    public static class ListBean {
        public String courseId;
        public String title;
        /** VIDEO / AUDIO ... */
        public String mediaType;
        public String cover;
        public long createTime;
        /**
         * 0: not yet reviewed, 1: reviewed.
         */
        public int isCheck;
    }
}
