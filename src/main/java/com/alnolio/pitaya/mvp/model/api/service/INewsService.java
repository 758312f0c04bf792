/*
 * Declares the news article calls: paged lists with and without login, all tags, and articles per
 * tag.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;
import com.alnolio.data.network.response.news.NewsResponse;
import com.alnolio.data.network.response.news.TagResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The first two calls return DailyBean from /app paths, while the tag calls use /pitayaInformation
 * paths with types from the data package. List results and tag results therefore come back in
 * different bean types.
 */
public interface INewsService {

    /**
     * 新闻分页列表
     */
    @POST("/app/article/articleList.do")
    Observable<DailyBean> getNewsList(@Body RequestBody requestBody);

    /**
     * 新闻分页列表（免登录）
     */
    @POST("/app/article/articleListNoLogin.do")
    Observable<DailyBean> getNewsListNoLogin(@Body RequestBody requestBody);
    /**
     * 获取所有新闻标签
     */
    @GET("/pitayaInformation/article/tags")
    Observable<TagResponse> getAllTags();

    /**
     * 获取每一个tag下的新闻
     */
    @POST("/pitayaInformation/article/articleList")
    Observable<NewsResponse> getNewsWithTag(@Body RequestBody requestBody);

}
