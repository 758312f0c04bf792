/*
 * Builds HomeTodayLiveAdapter for Dagger in two steps: the no-argument constructor runs first,
 * then the image loader is written into mImageLoader through the members injector's static setter.
 * Each get() creates a new adapter and pulls the loader from the provider again.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTodayLiveAdapter_Factory implements Factory<HomeTodayLiveAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public HomeTodayLiveAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public HomeTodayLiveAdapter get() {
    HomeTodayLiveAdapter instance = new HomeTodayLiveAdapter();
    HomeTodayLiveAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<HomeTodayLiveAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new HomeTodayLiveAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * Proxies {@link HomeTodayLiveAdapter#HomeTodayLiveAdapter()}
   */
  public static HomeTodayLiveAdapter newHomeTodayLiveAdapter() {
    // Skips field injection, so mImageLoader stays unset until someone injects it.
    return new HomeTodayLiveAdapter();
  }
}
