/*
 * Creates ReadLogAdapter instances for Dagger. get() builds the adapter with its no-argument
 * constructor and then fills mImageLoader from the provider through
 * ReadLogAdapter_MembersInjector. Each call to get() returns a new adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadLogAdapter_Factory implements Factory<ReadLogAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public ReadLogAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public ReadLogAdapter get() {
    ReadLogAdapter instance = new ReadLogAdapter();
    // The loader is requested from the provider on every get(), so each adapter receives whatever
    // that provider supplies at that moment.
    ReadLogAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<ReadLogAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new ReadLogAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * Returns an adapter with no injection, so mImageLoader stays null until something injects it.
   */
  public static ReadLogAdapter newReadLogAdapter() {
    return new ReadLogAdapter();
  }
}
