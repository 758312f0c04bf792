/*
 * Wraps a list of NewsBean items from a network response.
 */
package com.alnolio.data.network.response.news;

import com.alnolio.data.bean.news.NewsBean;

import java.util.List;

/**
 * @fileName: NewsResponse
 */
public class NewsResponse {

    public List<NewsBean> newsList;
}
