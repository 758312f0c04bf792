package com.alnolio.data.network.request.course.service;

import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.response.course.LookOverReviewResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Reviews of a lesson: writing one (the answer's body is true) and reading them page by page.
 */
public interface iReviewService {

    @POST("api/lessonComment/review")
    Observable<Boolean> review(@Body RequestBody body);

    @POST("api/lessonComment/reviewList")
    Observable<LookOverReviewResponse> getLookOverReviewList(@Body RequestBody body);
}
