/*
 * Creates SpecialColumnCatalogPresenter objects on request. It keeps one Provider per dependency,
 * and each get() builds a new presenter from the model and view providers. It then fills the error
 * handler, Application and IWXAPI fields through the static setters of
 * SpecialColumnCatalogPresenter_MembersInjector. Because the constructor runs first, those three
 * fields are not yet set while it executes. Every provider is asked again on each get(), so
 * whether dependencies are shared between presenters depends only on the providers given to
 * create().
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.SpecialColumnCatalogContract;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialColumnCatalogPresenter_Factory implements Factory<SpecialColumnCatalogPresenter> {
  /**
   * Supplies the model passed as the presenter's first constructor argument.
   */
  private final Provider<SpecialColumnCatalogContract.Model> modelProvider;

  private final Provider<SpecialColumnCatalogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  public SpecialColumnCatalogPresenter_Factory(
      Provider<SpecialColumnCatalogContract.Model> modelProvider,
      Provider<SpecialColumnCatalogContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mIWXAPIProvider = mIWXAPIProvider;
  }

  @Override
  public SpecialColumnCatalogPresenter get() {
    // Only the model and view go through the constructor; the other three dependencies are set on
    // the finished object below.
    SpecialColumnCatalogPresenter instance = new SpecialColumnCatalogPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    SpecialColumnCatalogPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SpecialColumnCatalogPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SpecialColumnCatalogPresenter_MembersInjector.injectMIWXAPI(instance, mIWXAPIProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get() is called.
   */
  public static Factory<SpecialColumnCatalogPresenter> create(
      Provider<SpecialColumnCatalogContract.Model> modelProvider,
      Provider<SpecialColumnCatalogContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    return new SpecialColumnCatalogPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mIWXAPIProvider);
  }

  /**
   * Proxies {@link SpecialColumnCatalogPresenter#SpecialColumnCatalogPresenter(SpecialColumnCatalogContract.Model, SpecialColumnCatalogContract.View)}
   */
  public static SpecialColumnCatalogPresenter newSpecialColumnCatalogPresenter(
      SpecialColumnCatalogContract.Model model,
      SpecialColumnCatalogContract.View rootView) {
    // Runs the constructor alone and sets none of the three injected fields, so callers must fill
    // them separately.
    return new SpecialColumnCatalogPresenter(model, rootView);
  }
}
