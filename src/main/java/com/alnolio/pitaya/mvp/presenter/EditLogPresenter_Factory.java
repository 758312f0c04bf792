/*
 * Produces EditLogPresenter objects for Dagger from six providers. get() builds the presenter from
 * the model and view, then writes the error handler, app manager, image loader and application
 * into its fields through EditLogPresenter_MembersInjector before returning it. The constructor
 * therefore never sees those fields set. create only stores the providers.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.EditLogContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditLogPresenter_Factory implements Factory<EditLogPresenter> {
  private final Provider<EditLogContract.Model> modelProvider;

  private final Provider<EditLogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public EditLogPresenter_Factory(
      Provider<EditLogContract.Model> modelProvider,
      Provider<EditLogContract.View> rootViewProvider,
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
  public EditLogPresenter get() {
    // The providers are read on each get(), so every call gives a new presenter with freshly
    // provided values.
    EditLogPresenter instance = new EditLogPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection has to finish before the presenter is returned, because requestLocation and every
    // request method pass mErrorHandler on.
    EditLogPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EditLogPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EditLogPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EditLogPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<EditLogPresenter> create(
      Provider<EditLogContract.Model> modelProvider,
      Provider<EditLogContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new EditLogPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link EditLogPresenter#EditLogPresenter(EditLogContract.Model, EditLogContract.View)}
   */
  public static EditLogPresenter newEditLogPresenter(
      EditLogContract.Model model,
      EditLogContract.View rootView) {
    // This skips field injection entirely, so all four fields stay null until the caller injects
    // them, for example through an EditLogPresenter_MembersInjector.
    return new EditLogPresenter(model, rootView);
  }
}
