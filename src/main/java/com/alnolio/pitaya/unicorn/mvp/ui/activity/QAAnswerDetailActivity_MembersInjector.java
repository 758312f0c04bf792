/*
 * Supplies QAAnswerDetailActivity with its presenter, reply adapter and image loader from three
 * Dagger providers. injectMembers reads each provider once per call, in the order presenter,
 * adapter, image loader. The presenter goes through the base activity's injector, and the other
 * two are written straight into the activity's fields. The static inject methods allow the same
 * writes one at a time.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.QAAnswerDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QAAnswerListAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAAnswerDetailActivity_MembersInjector implements MembersInjector<QAAnswerDetailActivity> {
  private final Provider<QAAnswerDetailPresenter> mPresenterProvider;

  private final Provider<QAAnswerListAdapter> mAdapterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public QAAnswerDetailActivity_MembersInjector(
      Provider<QAAnswerDetailPresenter> mPresenterProvider,
      Provider<QAAnswerListAdapter> mAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<QAAnswerDetailActivity> create(
      Provider<QAAnswerDetailPresenter> mPresenterProvider,
      Provider<QAAnswerListAdapter> mAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new QAAnswerDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(QAAnswerDetailActivity instance) {
    // All three values must be in place before the activity's initData runs, because it uses each
    // of them.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Writes fields directly, so mAdapter and mImageLoader must stay visible within this package for
   * this class to compile.
   */
  public static void injectMAdapter(QAAnswerDetailActivity instance, QAAnswerListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMImageLoader(QAAnswerDetailActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
