package com.alnolio.pitaya.mvp.model.bean.news;

import com.alnolio.data.bean.news.NewsBean;

import java.util.List;

/**
 * 一个标签下的资讯
 */
public class NewsResponse {
    public List<NewsBean> newsList;
}
