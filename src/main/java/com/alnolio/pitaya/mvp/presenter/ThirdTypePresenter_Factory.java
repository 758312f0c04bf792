/*
 * Builds ThirdTypePresenter instances in two stages. It constructs the presenter from the model
 * and view, then sets four fields through ThirdTypePresenter_MembersInjector in a fixed order:
 * error handler, app manager, image loader, application. None of these fields is set yet while the
 * presenter's constructor runs. newThirdTypePresenter performs only the first stage and leaves all
 * four fields unset.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.ThirdTypeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ThirdTypePresenter_Factory implements Factory<ThirdTypePresenter> {
  private final Provider<ThirdTypeContract.Model> modelProvider;

  private final Provider<ThirdTypeContract.View> rootViewProvider;

  /**
   * Like the three providers after it, this one is used only for field assignment after
   * construction, not for the constructor call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Parameter order here differs from TeacherIntroducePresenter_Factory, with the app manager
   * before the image loader and the application. create must pass the providers in this order.
   */
  public ThirdTypePresenter_Factory(
      Provider<ThirdTypeContract.Model> modelProvider,
      Provider<ThirdTypeContract.View> rootViewProvider,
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
  public ThirdTypePresenter get() {
    // The constructor receives only the model and view, and each get() call resolves them anew for
    // a new instance.
    ThirdTypePresenter instance = new ThirdTypePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Each static injector writes one field. A provider that fails here leaves the instance partly
    // populated, and it is never returned.
    ThirdTypePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ThirdTypePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ThirdTypePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ThirdTypePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Returned only after all four fields are assigned.
    return instance;
  }

  public static Factory<ThirdTypePresenter> create(
      Provider<ThirdTypeContract.Model> modelProvider,
      Provider<ThirdTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new ThirdTypePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link ThirdTypePresenter#ThirdTypePresenter(ThirdTypeContract.Model, ThirdTypeContract.View)}
   */
  public static ThirdTypePresenter newThirdTypePresenter(
      ThirdTypeContract.Model model,
      ThirdTypeContract.View rootView) {
    // The four injected fields stay null until the injector's methods are applied to this
    // instance.
    return new ThirdTypePresenter(model, rootView);
  }
}
