/*
 * Declares one paged Observable call that emits review list entries for a course, selected by a
 * mode string.
 */
package com.alnolio.data.repository.service.live;

import com.alnolio.data.network.response.course.LookOverReviewResponse;

import java.util.List;

import rx.Observable;

public interface LookOverReviewDataStore {
    Observable<List<LookOverReviewResponse.LookOverListBean>> lookOverReviewList(int page, int pageSize, String mode, String courseId);
}
