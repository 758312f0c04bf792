/*
 * Declares an Observable read of post and industry data, and an update that sends both names in
 * one call and emits a Boolean.
 */
package com.alnolio.data.repository.service.mine;

import com.alnolio.data.network.response.mine.PostIndustryResponse;

import rx.Observable;

public interface PostIndustryDataStore {
    Observable<PostIndustryResponse> getPostIndustry();

    Observable<Boolean> updatePostIndustry(String postName,String industryName);
}
