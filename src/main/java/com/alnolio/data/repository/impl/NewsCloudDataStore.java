/*
 * Loads news tags and tag-filtered pages of news from the news service. Both methods first call
 * checkService so the shared service field is set, then send the request and keep only the list
 * field of the response, delivered on the Android main thread.
 */
package com.alnolio.data.repository.impl;

import com.alnolio.data.bean.news.NewsBean;
import com.alnolio.data.bean.news.TagBean;
import com.alnolio.data.network.request.base.NewsService;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.request.news.params.GetNewsParams;
import com.alnolio.data.network.request.news.service.iNewsService;
import com.alnolio.data.repository.service.news.NewsDataStore;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsCloudDataStore implements NewsDataStore {
    /**
     * Null until the first checkService call, then reused. It is created from NewsService, not
     * from RestService as the other stores in this package do.
     */
    private iNewsService service;

    @Inject
    NewsCloudDataStore() {

    }

    @Override
    public Observable<List<TagBean>> getAllTags() {
        checkService();
        return service.getAllTags()
                .map(response -> response.tagList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<NewsBean>> getNewsWithTag(int start, int count, String tagId) {
        checkService();
        GetNewsParams params = new GetNewsParams(start, count, tagId);
        // start, count and tagId go into GetNewsParams in the same order they arrive.
        return service.getNewsWithTag(new RequestBody(params))
                .map(response -> response.newsList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Creates the news service lazily on first use
    private void checkService() {
        if (service == null) {
            service = NewsService.from(iNewsService.class);
        }
    }
}
