/*
 * Fills a LogDetailActivity's injected members from four providers: the presenter goes through the
 * shared base-activity injector, and the image loader and the two adapters are written straight
 * into fields by the static helpers. The constructor and create only store the providers, so
 * nothing is fetched until injectMembers runs. Each injectMembers call asks every provider for a
 * value once, so whether an instance is shared or fresh depends on how the provider is scoped.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.LogImageAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ReadLogAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one provider per injected field and turns them into field assignments on a given activity.
 */
public final class LogDetailActivity_MembersInjector implements MembersInjector<LogDetailActivity> {
  private final Provider<LogDetailPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<LogImageAdapter> mPictureAdapterProvider;

  private final Provider<ReadLogAdapter> mReadAdapterProvider;

  public LogDetailActivity_MembersInjector(
      Provider<LogDetailPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<LogImageAdapter> mPictureAdapterProvider,
      Provider<ReadLogAdapter> mReadAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mPictureAdapterProvider = mPictureAdapterProvider;
    this.mReadAdapterProvider = mReadAdapterProvider;
  }

  public static MembersInjector<LogDetailActivity> create(
      Provider<LogDetailPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<LogImageAdapter> mPictureAdapterProvider,
      Provider<ReadLogAdapter> mReadAdapterProvider) {
    return new LogDetailActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider, mPictureAdapterProvider, mReadAdapterProvider);
  }

  @Override
  public void injectMembers(LogDetailActivity instance) {
    // The presenter field belongs to the base activity, so it is set through the base injector;
    // the three activity-specific fields follow in the same call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMPictureAdapter(instance, mPictureAdapterProvider.get());
    injectMReadAdapter(instance, mReadAdapterProvider.get());
  }

  /**
   * Static and side-effect free beyond the field write, so a component can set this one field
   * without building an injector instance.
   */
  public static void injectMImageLoader(LogDetailActivity instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMPictureAdapter(LogDetailActivity instance,
      LogImageAdapter mPictureAdapter) {
    instance.mPictureAdapter = mPictureAdapter;
  }

  public static void injectMReadAdapter(LogDetailActivity instance,
      ReadLogAdapter mReadAdapter) {
    instance.mReadAdapter = mReadAdapter;
  }
}
