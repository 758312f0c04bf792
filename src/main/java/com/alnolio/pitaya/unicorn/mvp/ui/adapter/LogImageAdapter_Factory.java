/*
 * Builds LogImageAdapter for Dagger by running the constructor and then injecting mImageLoader
 * through LogImageAdapter_MembersInjector. Each get() returns a new adapter with a loader freshly
 * taken from the provider.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogImageAdapter_Factory implements Factory<LogImageAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public LogImageAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public LogImageAdapter get() {
    LogImageAdapter instance = new LogImageAdapter();
    LogImageAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<LogImageAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new LogImageAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * Proxies {@link LogImageAdapter#LogImageAdapter()}
   */
  public static LogImageAdapter newLogImageAdapter() {
    // No loader is injected here, so the returned adapter cannot bind rows until mImageLoader is
    // set.
    return new LogImageAdapter();
  }
}
