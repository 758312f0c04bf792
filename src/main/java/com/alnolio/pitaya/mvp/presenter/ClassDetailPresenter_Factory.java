/*
 * Builds ClassDetailPresenter instances for Dagger in two steps: get() calls the two-argument
 * constructor with the model and view, then assigns the four @Inject fields through the static
 * methods of ClassDetailPresenter_MembersInjector. Each get() call asks every provider for a value
 * again, so whether instances share dependencies depends only on how the providers themselves are
 * scoped. create is the static way to build the factory, and newClassDetailPresenter builds a
 * presenter without field injection.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.ClassDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassDetailPresenter_Factory implements Factory<ClassDetailPresenter> {
  /**
   * These two providers supply the constructor arguments; the other four feed field injection.
   */
  private final Provider<ClassDetailContract.Model> modelProvider;

  private final Provider<ClassDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClassDetailPresenter_Factory(
      Provider<ClassDetailContract.Model> modelProvider,
      Provider<ClassDetailContract.View> rootViewProvider,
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
  public ClassDetailPresenter get() {
    // Fields can only be set on an existing instance, so construction comes first; the four
    // assignments after it do not depend on each other's order.
    ClassDetailPresenter instance = new ClassDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ClassDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClassDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClassDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClassDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<ClassDetailPresenter> create(
      Provider<ClassDetailContract.Model> modelProvider,
      Provider<ClassDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClassDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Proxies {@link ClassDetailPresenter#ClassDetailPresenter(ClassDetailContract.Model, ClassDetailContract.View)}
   */
  public static ClassDetailPresenter newClassDetailPresenter(ClassDetailContract.Model model, ClassDetailContract.View rootView) {
    // Skips the field-injection step, so the four injected fields stay null on the returned
    // presenter.
    return new ClassDetailPresenter(model, rootView);
  }
}
