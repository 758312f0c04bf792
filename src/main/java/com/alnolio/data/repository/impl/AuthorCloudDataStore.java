/*
 * Fetches an authorization from iAuthorService, copies its clientId, expireTime and token into
 * CurUserInfoCache, and then writes the cache snapshot to disk. The Observable runs on io and
 * delivers true on the main thread.
 */
package com.alnolio.data.repository.impl;

import com.alnolio.data.cache.CacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.network.request.base.RestService;
import com.alnolio.data.network.request.base.params.AuthorParams;
import com.alnolio.data.network.request.base.service.iAuthorService;
import com.alnolio.data.network.response.base.AuthorResponse;
import com.alnolio.data.repository.service.base.AuthorDataStore;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuthorCloudDataStore implements AuthorDataStore {

    @Inject
    public AuthorCloudDataStore() {
    }

    @Override
    public Observable<Boolean> author() {
        // AuthorParams is passed directly, not wrapped in a RequestBody as in the account and
        // coupon stores.
        return RestService.from(iAuthorService.class).author(new AuthorParams())
                .map(authorResponse -> {
                    CurUserInfoCache.clientId = authorResponse.clientId;
                    CurUserInfoCache.expireTime = authorResponse.expireTime;
                    CurUserInfoCache.token = authorResponse.token;
                    // Disk is written only after all three fields are set, so the saved snapshot
                    // carries the new token and its expiry together.
                    CacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
