/*
 * Creates a QAListAdapter with its no-argument constructor and then writes its image loader
 * through the members injector's static setter. A loader is taken from the provider on every get.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAListAdapter_Factory implements Factory<QAListAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QAListAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public QAListAdapter get() {
    // Construction comes first and the loader is set afterwards, so the constructor cannot rely on
    // it.
    QAListAdapter instance = new QAListAdapter();
    QAListAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<QAListAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new QAListAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * Proxies {@link QAListAdapter#QAListAdapter()}
   */
  public static QAListAdapter newQAListAdapter() {
    return new QAListAdapter();
  }
}
