/*
 * Builds HtmlSharePresenter instances. get() passes six dependencies to the constructor, then sets
 * the IWXAPI field through HtmlSharePresenter_MembersInjector, which makes mIWXAPI the only
 * field-injected member. Every get() reads each provider again and returns a new presenter. create
 * wraps the seven providers. newHtmlSharePresenter builds a presenter from plain values with
 * mIWXAPI left unset.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.HtmlShareContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HtmlSharePresenter_Factory implements Factory<HtmlSharePresenter> {
  /**
   * Providers are kept so that each get() resolves its dependencies afresh.
   */
  private final Provider<HtmlShareContract.Model> modelProvider;

  private final Provider<HtmlShareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * This provider is kept apart from the constructor ones because its value is written into a
   * field after construction.
   */
  private final Provider<IWXAPI> mIWXAPIProvider;

  public HtmlSharePresenter_Factory(
      Provider<HtmlShareContract.Model> modelProvider,
      Provider<HtmlShareContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.mIWXAPIProvider = mIWXAPIProvider;
  }

  @Override
  public HtmlSharePresenter get() {
    // The arguments follow the constructor's parameter order: model, view, handler, application,
    // image loader, app manager.
    HtmlSharePresenter instance = new HtmlSharePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
    // The field is set only after the constructor returns, so the constructor itself sees mIWXAPI
    // still null.
    HtmlSharePresenter_MembersInjector.injectMIWXAPI(instance, mIWXAPIProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor and wraps them, reading none of them
   * yet.
   */
  public static Factory<HtmlSharePresenter> create(
      Provider<HtmlShareContract.Model> modelProvider,
      Provider<HtmlShareContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    return new HtmlSharePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        mIWXAPIProvider);
  }

  /**
   * Proxies {@link HtmlSharePresenter#HtmlSharePresenter(HtmlShareContract.Model, HtmlShareContract.View, RxErrorHandler, Application, ImageLoader, AppManager)}
   */
  public static HtmlSharePresenter newHtmlSharePresenter(
      HtmlShareContract.Model model,
      HtmlShareContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    // Only the constructor runs, so mIWXAPI stays null unless the caller sets it, for example with
    // HtmlSharePresenter_MembersInjector.
    return new HtmlSharePresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
