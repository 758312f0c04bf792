/*
 * Sends a lesson review through the review service and returns its Boolean result as an Observable
 * that subscribes on the IO scheduler and delivers on the Android main thread. The content, lesson
 * and rate strings are packed into ReviewParams inside a RequestBody.
 */
package com.alnolio.data.repository.impl;

import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.request.base.RestService;
import com.alnolio.data.network.request.course.params.ReviewParams;
import com.alnolio.data.network.request.course.service.iReviewService;
import com.alnolio.data.repository.service.live.ReviewDataStore;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReviewCloudDataStore implements ReviewDataStore {
    @Inject
    public ReviewCloudDataStore() {

    }

    @Override
    public Observable<Boolean> review(String content, String lesson, String rate) {
        // All three values stay strings, rate included, and no parsing or range check is done
        // before sending.
        RequestBody body = new RequestBody(new ReviewParams(content,lesson,rate));
        return RestService.from(iReviewService.class)
                .review(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
