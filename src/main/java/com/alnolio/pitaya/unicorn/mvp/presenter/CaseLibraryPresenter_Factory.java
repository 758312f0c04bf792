/*
 * Builds CaseLibraryPresenter instances for Dagger. It holds one provider per dependency: two for
 * the constructor and four for the injected fields. get() constructs the presenter, then fills its
 * fields through CaseLibraryPresenter_MembersInjector's static setters. The static helpers either
 * wrap providers into a factory or construct a presenter without field injection.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.CaseLibraryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CaseLibraryPresenter_Factory implements Factory<CaseLibraryPresenter> {
  private final Provider<CaseLibraryContract.Model> modelProvider;

  private final Provider<CaseLibraryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CaseLibraryPresenter_Factory(Provider<CaseLibraryContract.Model> modelProvider,
      Provider<CaseLibraryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Every call constructs a new presenter and asks each provider for a value again. Field
   * injection follows construction, so the fields are null inside the constructor.
   */
  @Override
  public CaseLibraryPresenter get() {
    CaseLibraryPresenter instance = new CaseLibraryPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection order is error handler, application, image loader, app manager; nothing in these
    // setters depends on that order.
    CaseLibraryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CaseLibraryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CaseLibraryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CaseLibraryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<CaseLibraryPresenter> create(
      Provider<CaseLibraryContract.Model> modelProvider,
      Provider<CaseLibraryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CaseLibraryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static CaseLibraryPresenter newCaseLibraryPresenter(CaseLibraryContract.Model model,
      CaseLibraryContract.View rootView) {
    return new CaseLibraryPresenter(model, rootView);
  }
}
