/*
 * Sets the ImageLoader field on an already built BusinessLiveAdapter. injectMembers reads the held
 * Provider, and the static injectMImageLoader takes the value directly and is called by the
 * factory.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessLiveAdapter_MembersInjector implements MembersInjector<BusinessLiveAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public BusinessLiveAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<BusinessLiveAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new BusinessLiveAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(BusinessLiveAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Writes the package-private field, so this class has to live in the same package as the
   * adapter.
   */
  public static void injectMImageLoader(BusinessLiveAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
