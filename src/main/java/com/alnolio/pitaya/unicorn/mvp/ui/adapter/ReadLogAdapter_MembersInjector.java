/*
 * Fills the ImageLoader field of an existing ReadLogAdapter for Dagger. injectMembers fetches a
 * value from the provider on every call. The static injectMImageLoader writes a given loader
 * directly, and ReadLogAdapter_Factory uses it after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadLogAdapter_MembersInjector implements MembersInjector<ReadLogAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public ReadLogAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<ReadLogAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new ReadLogAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(ReadLogAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * This writes the package-private field directly, which is only possible because this class
   * shares the adapter's package.
   */
  public static void injectMImageLoader(ReadLogAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
