/*
 * Fills LogImageAdapter's mImageLoader from the stored provider. The factory calls the static
 * setter directly after construction, and injectMembers covers instances that were built
 * elsewhere.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogImageAdapter_MembersInjector implements MembersInjector<LogImageAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public LogImageAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<LogImageAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new LogImageAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(LogImageAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(LogImageAdapter instance, ImageLoader mImageLoader) {
    // This is the only place the loader reaches the adapter; skip it and convert has no loader to
    // use.
    instance.mImageLoader = mImageLoader;
  }
}
