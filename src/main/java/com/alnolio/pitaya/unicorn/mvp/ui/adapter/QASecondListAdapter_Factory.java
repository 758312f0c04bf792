/*
 * Builds a QASecondListAdapter for injection in two steps: the no-argument constructor first, then
 * the image loader field written through the members injector's static setter. The provider is
 * asked on every get.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QASecondListAdapter_Factory implements Factory<QASecondListAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QASecondListAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public QASecondListAdapter get() {
    // The loader arrives only after construction, so the adapter's constructor cannot use it.
    QASecondListAdapter instance = new QASecondListAdapter();
    QASecondListAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<QASecondListAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new QASecondListAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * Proxies {@link QASecondListAdapter#QASecondListAdapter()}
   */
  public static QASecondListAdapter newQASecondListAdapter() {
    return new QASecondListAdapter();
  }
}
