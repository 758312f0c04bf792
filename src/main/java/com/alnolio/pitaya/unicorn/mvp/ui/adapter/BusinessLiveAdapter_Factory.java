/*
 * Creates BusinessLiveAdapter instances. get() constructs the adapter and then sets its
 * ImageLoader through the members injector, in that order. newBusinessLiveAdapter skips that step
 * and returns an adapter without the field set.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessLiveAdapter_Factory implements Factory<BusinessLiveAdapter> {
    private final Provider<ImageLoader> mImageLoaderProvider;

    public BusinessLiveAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
        this.mImageLoaderProvider = mImageLoaderProvider;
    }

    @Override
    public BusinessLiveAdapter get() {
        BusinessLiveAdapter instance = new BusinessLiveAdapter();
        BusinessLiveAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        return instance;
    }

    public static Factory<BusinessLiveAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
        return new BusinessLiveAdapter_Factory(mImageLoaderProvider);
    }

    /**
     * Whoever uses this method must assign mImageLoader separately if the adapter needs it.
     */
    public static BusinessLiveAdapter newBusinessLiveAdapter() {
        return new BusinessLiveAdapter();
    }
}
