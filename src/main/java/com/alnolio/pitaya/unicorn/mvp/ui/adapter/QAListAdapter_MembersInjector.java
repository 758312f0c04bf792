/*
 * Sets the image loader field of an existing QAListAdapter. injectMembers pulls a new value from
 * the provider on each call, while the static setter takes a loader the caller already has.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAListAdapter_MembersInjector implements MembersInjector<QAListAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QAListAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<QAListAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new QAListAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(QAListAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * A direct field write, which needs the field to be visible within this package.
   */
  public static void injectMImageLoader(QAListAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
