/*
 * Creates MineExperiencePresenter objects. get() runs the constructor with the model and view
 * taken from their providers, then sets mAppManager, mApplication, mErrorHandler and mImageLoader
 * through the static setters of MineExperiencePresenter_MembersInjector. The static
 * newMineExperiencePresenter runs only the constructor, and create() packages the six providers
 * into a factory.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.MineExperienceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineExperiencePresenter_Factory implements Factory<MineExperiencePresenter> {
  private final Provider<MineExperienceContract.Model> modelProvider;

  private final Provider<MineExperienceContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Six providers are stored as passed. Two are for the constructor and four for the fields set
   * afterwards.
   */
  public MineExperiencePresenter_Factory(
      Provider<MineExperienceContract.Model> modelProvider,
      Provider<MineExperienceContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Builds a fresh presenter on every call. The four setter calls must follow the constructor,
   * since they need an existing instance. So any use of those fields inside the constructor would
   * see them unset by this factory.
   */
  @Override
  public MineExperiencePresenter get() {
    MineExperiencePresenter instance = new MineExperiencePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    MineExperiencePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MineExperiencePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MineExperiencePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MineExperiencePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers in a new factory. The providers are still not
   * resolved at this point.
   */
  public static Factory<MineExperiencePresenter> create(
      Provider<MineExperienceContract.Model> modelProvider,
      Provider<MineExperienceContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new MineExperiencePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mErrorHandlerProvider,
        mImageLoaderProvider);
  }

  /**
   * Proxies {@link MineExperiencePresenter#MineExperiencePresenter(MineExperienceContract.Model, MineExperienceContract.View)}
   */
  public static MineExperiencePresenter newMineExperiencePresenter(
      MineExperienceContract.Model model,
      MineExperienceContract.View rootView) {
    // Constructor only. Unlike get(), this leaves the four framework fields without values from
    // the providers.
    return new MineExperiencePresenter(model, rootView);
  }
}
