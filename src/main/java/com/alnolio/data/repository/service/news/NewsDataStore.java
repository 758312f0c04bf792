/*
 * Declares the news data source as RxJava Observables: one emits the list of all tags, the other
 * emits one page of news items for a page number, page size and tag.
 */
package com.alnolio.data.repository.service.news;

import com.alnolio.data.bean.news.NewsBean;
import com.alnolio.data.bean.news.TagBean;

import java.util.List;

import rx.Observable;

public interface NewsDataStore {

    Observable<List<TagBean>> getAllTags();

    Observable<List<NewsBean>> getNewsWithTag(final int page, int pageSize, final String tag);
}
