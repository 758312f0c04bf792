/*
 * Fills the injectable fields of MicroCommentDetailActivity through Dagger's MembersInjector. The
 * three providers are kept from construction, and each is asked for a value only when
 * injectMembers runs. The presenter is handed to the base activity's injector, while the adapter
 * and the image loader are written straight onto the instance.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.mvp.ui.adapter.MicroSecondCommentAdapter;
import com.alnolio.pitaya.unicorn.mvp.presenter.MicroCommentDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroCommentDetailActivity_MembersInjector implements MembersInjector<MicroCommentDetailActivity> {
  private final Provider<MicroCommentDetailPresenter> mPresenterProvider;

  private final Provider<MicroSecondCommentAdapter> mAdapterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public MicroCommentDetailActivity_MembersInjector(
      Provider<MicroCommentDetailPresenter> mPresenterProvider,
      Provider<MicroSecondCommentAdapter> mAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector as its interface
   * type.
   */
  public static MembersInjector<MicroCommentDetailActivity> create(
      Provider<MicroCommentDetailPresenter> mPresenterProvider,
      Provider<MicroSecondCommentAdapter> mAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new MicroCommentDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(MicroCommentDetailActivity instance) {
    // The presenter goes through BaseActivity_MembersInjector, which owns that field's setter.
    // Each get() runs at injection time, so an unscoped provider may give each activity a new
    // object.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMAdapter(
      MicroCommentDetailActivity instance,
      MicroSecondCommentAdapter mAdapter) {
    // A plain field write with no null check, usable on its own to set just this one field.
    instance.mAdapter = mAdapter;
  }

  public static void injectMImageLoader(
      MicroCommentDetailActivity instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
