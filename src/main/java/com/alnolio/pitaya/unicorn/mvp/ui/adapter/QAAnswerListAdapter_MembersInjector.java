/*
 * Fills the image loader field of an already built QAAnswerListAdapter. This happens either
 * through injectMembers, which pulls a loader from the provider each time, or through the static
 * setter that factories call with a loader they already hold.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAAnswerListAdapter_MembersInjector implements MembersInjector<QAAnswerListAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QAAnswerListAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<QAAnswerListAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new QAAnswerListAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(QAAnswerListAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible within this package.
   */
  public static void injectMImageLoader(QAAnswerListAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
