/*
 * Creates ActivityFlowAdapter instances. get() first constructs the adapter and then fills its
 * ImageLoader through the members injector, because the field can only be set on an existing
 * object. newActivityFlowAdapter returns an adapter without that field set.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityFlowAdapter_Factory implements Factory<ActivityFlowAdapter> {
    private final Provider<ImageLoader> mImageLoaderProvider;

    public ActivityFlowAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
        this.mImageLoaderProvider = mImageLoaderProvider;
    }

    @Override
    public ActivityFlowAdapter get() {
        ActivityFlowAdapter instance = new ActivityFlowAdapter();
        ActivityFlowAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        return instance;
    }

    public static Factory<ActivityFlowAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
        return new ActivityFlowAdapter_Factory(mImageLoaderProvider);
    }

    /**
     * Callers of this method must set mImageLoader themselves if they need it.
     */
    public static ActivityFlowAdapter newActivityFlowAdapter() {
        return new ActivityFlowAdapter();
    }
}
