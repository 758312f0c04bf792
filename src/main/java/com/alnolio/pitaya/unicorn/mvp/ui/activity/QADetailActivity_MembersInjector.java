/*
 * Fills the injected fields of a QADetailActivity from three providers. injectMembers takes one
 * presenter, one adapter and one image loader and assigns them. The presenter goes through the
 * base-activity injector, which sets the field declared on the base class, while the other two are
 * written by the static helpers here. create is a plain factory for the same constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.QADetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QASecondListAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QADetailActivity_MembersInjector implements MembersInjector<QADetailActivity> {
  private final Provider<QADetailPresenter> mPresenterProvider;

  private final Provider<QASecondListAdapter> mAdapterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public QADetailActivity_MembersInjector(
      Provider<QADetailPresenter> mPresenterProvider,
      Provider<QASecondListAdapter> mAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<QADetailActivity> create(
      Provider<QADetailPresenter> mPresenterProvider,
      Provider<QASecondListAdapter> mAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new QADetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(QADetailActivity instance) {
    // Each get() asks its provider again, so whether the activity gets a new or a shared instance
    // depends on that provider's scope, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * This is a direct field write, so mAdapter and mImageLoader must not be private in
   * QADetailActivity, and a null from a provider is stored as it is.
   */
  public static void injectMAdapter(QADetailActivity instance, QASecondListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMImageLoader(QADetailActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
