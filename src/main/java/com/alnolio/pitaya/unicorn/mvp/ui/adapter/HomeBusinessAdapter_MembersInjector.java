/*
 * Writes the ImageLoader field of an existing HomeBusinessAdapter. injectMembers pulls the value
 * from the held Provider, and the static injectMImageLoader takes it as an argument and is the
 * method the factory calls.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeBusinessAdapter_MembersInjector implements MembersInjector<HomeBusinessAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public HomeBusinessAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<HomeBusinessAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new HomeBusinessAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(HomeBusinessAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must stay in the adapter's package.
   */
  public static void injectMImageLoader(HomeBusinessAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
