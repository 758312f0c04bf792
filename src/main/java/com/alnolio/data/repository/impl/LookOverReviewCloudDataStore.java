/*
 * Fetches one page of a lesson's comments from the review service. The paging and lesson arguments
 * are packed into LookOverReviewParams, wrapped in a RequestBody and posted, and only the
 * response's commentList reaches subscribers, on the Android main thread.
 */
package com.alnolio.data.repository.impl;

import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.request.base.RestService;
import com.alnolio.data.network.request.course.params.LookOverReviewParams;
import com.alnolio.data.network.request.course.service.iReviewService;
import com.alnolio.data.network.response.course.LookOverReviewResponse;
import com.alnolio.data.repository.service.live.LookOverReviewDataStore;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描    述： 查看全部评论
 */

public class LookOverReviewCloudDataStore implements LookOverReviewDataStore {


    @Inject
    public LookOverReviewCloudDataStore() {
    }

    @Override
    public Observable<List<LookOverReviewResponse.LookOverListBean>> lookOverReviewList(int count, int index, String lessonId, String maxCommentId) {
        LookOverReviewParams params = new LookOverReviewParams(count, index, lessonId, maxCommentId);
        RequestBody body = new RequestBody(params);
        // The service call runs on the io scheduler while results are observed on the main thread,
        // so subscribers may update views directly.
        return RestService.from(iReviewService.class).getLookOverReviewList(body)
                .map(response -> response.commentList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
