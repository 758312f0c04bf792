/*
 * Builds ExprienceAnswerPresenter objects for Dagger. It keeps six providers and asks each of them
 * once per get() call. The model and view go to the constructor. The error handler, application,
 * image loader and app manager are then written into the presenter's fields through
 * ExprienceAnswerPresenter_MembersInjector's static setters, in that order. create() wraps the
 * providers, and newExprienceAnswerPresenter builds a presenter without setting those four fields.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.ExprienceAnswerContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExprienceAnswerPresenter_Factory implements Factory<ExprienceAnswerPresenter> {
  private final Provider<ExprienceAnswerContract.Model> modelProvider;

  private final Provider<ExprienceAnswerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Parameter order is model, view, error handler, application, image loader, app manager. This
   * differs from the sibling factories, which put the application last, so callers passing
   * providers by position must follow this order.
   */
  public ExprienceAnswerPresenter_Factory(
      Provider<ExprienceAnswerContract.Model> modelProvider,
      Provider<ExprienceAnswerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ExprienceAnswerPresenter get() {
    // The constructor sees only the model and view. The injected fields are still null while it
    // runs.
    ExprienceAnswerPresenter instance = new ExprienceAnswerPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Fields are set in this order: error handler, application, image loader, app manager. This
    // matches the order of the constructor parameters and of the injector's injectMembers.
    ExprienceAnswerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExprienceAnswerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ExprienceAnswerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ExprienceAnswerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // All four fields are set before the presenter is handed out.
    return instance;
  }

  public static Factory<ExprienceAnswerPresenter> create(
      Provider<ExprienceAnswerContract.Model> modelProvider,
      Provider<ExprienceAnswerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The providers are passed on in the same order as this factory's constructor, not the order
    // used by the sibling factories.
    return new ExprienceAnswerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Proxies {@link ExprienceAnswerPresenter#ExprienceAnswerPresenter(ExprienceAnswerContract.Model, ExprienceAnswerContract.View)}
   */
  public static ExprienceAnswerPresenter newExprienceAnswerPresenter(
      ExprienceAnswerContract.Model model,
      ExprienceAnswerContract.View rootView) {
    // Constructs only. The four injected fields stay null unless they are set afterwards.
    return new ExprienceAnswerPresenter(model, rootView);
  }
}
