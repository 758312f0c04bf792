/*
 * Builds WeekListPresenter instances for Dagger from six providers. The constructor only stores
 * them. get calls the presenter constructor with the model and the view. It then fills the error
 * handler, app manager, image loader and application fields through
 * WeekListPresenter_MembersInjector, in that order. Each get call queries every provider once, so
 * two calls give two separate presenters. create is a static wrapper. newWeekListPresenter runs
 * the constructor with no field injection.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.WeekListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeekListPresenter_Factory implements Factory<WeekListPresenter> {
  private final Provider<WeekListContract.Model> modelProvider;

  private final Provider<WeekListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Nothing is resolved here. A provider that cannot supply its value only fails once get calls
   * it.
   */
  public WeekListPresenter_Factory(
      Provider<WeekListContract.Model> modelProvider,
      Provider<WeekListContract.View> rootViewProvider,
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
  public WeekListPresenter get() {
    // The constructor receives just the model and the view. The other four dependencies are
    // fields, so they are unset while the constructor body runs.
    WeekListPresenter instance = new WeekListPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes one field of the new instance. All four are set before get returns it.
    WeekListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WeekListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WeekListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WeekListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<WeekListPresenter> create(
      Provider<WeekListContract.Model> modelProvider,
      Provider<WeekListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new WeekListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link WeekListPresenter#WeekListPresenter(WeekListContract.Model, WeekListContract.View)}
   */
  public static WeekListPresenter newWeekListPresenter(
      WeekListContract.Model model,
      WeekListContract.View rootView) {
    // Returns a presenter whose four injectable fields are unset. They stay that way until
    // WeekListPresenter_MembersInjector or similar code fills them.
    return new WeekListPresenter(model, rootView);
  }
}
