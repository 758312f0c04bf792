/*
 * Writes the image loader into HomeTodayLiveAdapter's mImageLoader field. injectMembers pulls one
 * loader from the provider, and the factory calls the static setter directly after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTodayLiveAdapter_MembersInjector implements MembersInjector<HomeTodayLiveAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public HomeTodayLiveAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<HomeTodayLiveAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new HomeTodayLiveAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(HomeTodayLiveAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(HomeTodayLiveAdapter instance, ImageLoader mImageLoader) {
    // This direct write only compiles because the field is not private and the injector shares the
    // adapter's package.
    instance.mImageLoader = mImageLoader;
  }
}
