/*
 * Creates HomeBusinessAdapter instances. get() constructs the adapter and then injects its
 * ImageLoader through the members injector. newHomeBusinessAdapter returns an adapter without that
 * field set.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeBusinessAdapter_Factory implements Factory<HomeBusinessAdapter> {
    private final Provider<ImageLoader> mImageLoaderProvider;

    public HomeBusinessAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
        this.mImageLoaderProvider = mImageLoaderProvider;
    }

    @Override
    public HomeBusinessAdapter get() {
        HomeBusinessAdapter instance = new HomeBusinessAdapter();
        HomeBusinessAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        return instance;
    }

    public static Factory<HomeBusinessAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
        return new HomeBusinessAdapter_Factory(mImageLoaderProvider);
    }

    /**
     * Callers using this method must set mImageLoader themselves if it is needed.
     */
    public static HomeBusinessAdapter newHomeBusinessAdapter() {
        return new HomeBusinessAdapter();
    }
}
