/*
 * Builds a ScoreRankPresenter per get() call. The model and view from their providers go to the
 * constructor, and then the error handler, app manager, image loader and application are set
 * through ScoreRankPresenter_MembersInjector's static setters. create only stores the six
 * providers, and newScoreRankPresenter runs the constructor with no fields set.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.ScoreRankContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScoreRankPresenter_Factory implements Factory<ScoreRankPresenter> {
  /**
   * Each provider is read again on every get(), so whether presenters share a dependency is
   * decided by that provider, not here.
   */
  private final Provider<ScoreRankContract.Model> modelProvider;

  private final Provider<ScoreRankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public ScoreRankPresenter_Factory(
      Provider<ScoreRankContract.Model> modelProvider,
      Provider<ScoreRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScoreRankPresenter get() {
    // Construction comes first, so the four fields are null while the constructor runs; mPage is
    // already 1 from its initializer.
    ScoreRankPresenter instance = new ScoreRankPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // If a provider throws here, get() fails and the partly filled presenter is not returned.
    ScoreRankPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ScoreRankPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ScoreRankPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ScoreRankPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static Factory<ScoreRankPresenter> create(
      Provider<ScoreRankContract.Model> modelProvider,
      Provider<ScoreRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new ScoreRankPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link ScoreRankPresenter#ScoreRankPresenter(ScoreRankContract.Model, ScoreRankContract.View)}
   */
  public static ScoreRankPresenter newScoreRankPresenter(
      ScoreRankContract.Model model,
      ScoreRankContract.View rootView) {
    // Leaves all four injected fields null, and listRank would then hand a null error handler to
    // its subscriber unless the caller sets them first.
    return new ScoreRankPresenter(model, rootView);
  }
}
