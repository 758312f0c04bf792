package com.alnolio.data.network.request.news.service;

import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.response.news.NewsResponse;
import com.alnolio.data.network.response.news.TagResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The information service (NewsService): news tags and the news of a tag.
 */
public interface iNewsService {

    @GET("article/tags")
    Observable<TagResponse> getAllTags();

    @POST("article/newsList")
    Observable<NewsResponse> getNewsWithTag(@Body RequestBody body);
}
