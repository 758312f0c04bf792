/*
 * Writes the ImageLoader field of an existing ActivityFlowAdapter. injectMembers takes the value
 * from the held Provider, while the static injectMImageLoader takes a supplied value and is also
 * what the factory calls.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFlowAdapter_MembersInjector implements MembersInjector<ActivityFlowAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public ActivityFlowAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<ActivityFlowAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ActivityFlowAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(ActivityFlowAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class has to stay in the adapter's
   * package.
   */
  public static void injectMImageLoader(ActivityFlowAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
