/*
 * Reads and updates a position and industry pair through the setting service. Each call returns an
 * Observable that subscribes on the IO scheduler and delivers on the Android main thread.
 * getPostIndustry sends an empty RequestBody, while updatePostIndustry packs its two strings into
 * PostIndustryParam and reports a Boolean result.
 */
package com.alnolio.data.repository.impl;

import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.request.base.RestService;
import com.alnolio.data.network.request.mine.params.PostIndustryParam;
import com.alnolio.data.network.request.mine.service.iSettingService;
import com.alnolio.data.network.response.mine.PostIndustryResponse;
import com.alnolio.data.repository.service.mine.PostIndustryDataStore;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PostIndustryCloudDataStore implements PostIndustryDataStore {
    @Inject
    public PostIndustryCloudDataStore() {

    }

    @Override
    public Observable<PostIndustryResponse> getPostIndustry() {
        return RestService.from(iSettingService.class)
                .getPostIndustry(new RequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> updatePostIndustry(String position, String profession) {
        // position and profession go to PostIndustryParam in this order, so the argument order
        // must match that constructor or each value is sent under the other field.
        RequestBody body = new RequestBody(new PostIndustryParam(position,profession));
        return RestService.from(iSettingService.class)
                .updatePostIndustry(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
