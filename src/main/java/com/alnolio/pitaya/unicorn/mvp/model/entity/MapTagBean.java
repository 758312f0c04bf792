package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * System tags of the position map.
 */
public class MapTagBean {
    public List<TagBean> list;

    public static class TagBean {
        public String tagId;
        public String tagName;
    }
}
