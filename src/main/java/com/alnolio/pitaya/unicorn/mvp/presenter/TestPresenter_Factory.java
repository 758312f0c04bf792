/*
 * Creates a TestPresenter by constructor injection of the model and view, then fills the error
 * handler, app manager, image loader and application through TestPresenter_MembersInjector's
 * static setters. The six providers are kept from construction and read on every get call, so each
 * call returns a new presenter. newTestPresenter performs only the constructor step.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.TestContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TestPresenter_Factory implements Factory<TestPresenter> {
  /**
   * Model and view are constructor arguments; the other four providers back fields set after
   * construction.
   */
  private final Provider<TestContract.Model> modelProvider;

  private final Provider<TestContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public TestPresenter_Factory(
      Provider<TestContract.Model> modelProvider,
      Provider<TestContract.View> rootViewProvider,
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
  public TestPresenter get() {
    // Field setting follows the constructor, so those four fields are still null while the
    // constructor runs.
    TestPresenter instance = new TestPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes one field, so order among them does not matter. All four must run before
    // the instance is returned, since listTest gives mErrorHandler to its subscriber.
    TestPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TestPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TestPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TestPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; builds a new factory holding the given providers.
   */
  public static Factory<TestPresenter> create(
      Provider<TestContract.Model> modelProvider,
      Provider<TestContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new TestPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link TestPresenter#TestPresenter(TestContract.Model, TestContract.View)}
   */
  public static TestPresenter newTestPresenter(
      TestContract.Model model,
      TestContract.View rootView) {
    // Skips field injection, so a presenter built here keeps null injected fields until they are
    // set separately.
    return new TestPresenter(model, rootView);
  }
}
