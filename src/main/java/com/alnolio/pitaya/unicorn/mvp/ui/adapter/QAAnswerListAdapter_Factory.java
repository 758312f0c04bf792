/*
 * Builds a QAAnswerListAdapter for injection in two steps: the no-argument constructor first, then
 * the image loader field written through the members injector's static setter. The provider is
 * asked on every get.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAAnswerListAdapter_Factory implements Factory<QAAnswerListAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QAAnswerListAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public QAAnswerListAdapter get() {
    // The loader is set only after construction, so the adapter's constructor cannot use it.
    QAAnswerListAdapter instance = new QAAnswerListAdapter();
    QAAnswerListAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<QAAnswerListAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new QAAnswerListAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * Proxies {@link QAAnswerListAdapter#QAAnswerListAdapter()}
   */
  public static QAAnswerListAdapter newQAAnswerListAdapter() {
    return new QAAnswerListAdapter();
  }
}
