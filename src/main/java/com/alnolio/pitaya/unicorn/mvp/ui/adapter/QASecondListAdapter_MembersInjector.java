/*
 * Fills the image loader field of an already built QASecondListAdapter. This happens either
 * through injectMembers, which pulls a loader from the provider each time, or through the static
 * setter that factories call with a loader they already hold.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QASecondListAdapter_MembersInjector implements MembersInjector<QASecondListAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QASecondListAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<QASecondListAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new QASecondListAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(QASecondListAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible within this package.
   */
  public static void injectMImageLoader(QASecondListAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
