package com.alnolio.pitaya.mvp.model.bean.news;

import com.alnolio.data.bean.news.TagBean;

import java.util.List;

/**
 * 全部资讯标签
 */
public class TagResponse {
    public List<TagBean> tagList;
}
