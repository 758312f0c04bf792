/*
 * Creates SpecialColumnDetailPresenter objects. Each get() calls the presenter constructor with
 * the model and view from their providers, then writes the error handler, Application and IWXAPI
 * fields through SpecialColumnDetailPresenter_MembersInjector's static setters. The presenter is
 * therefore incomplete until get() returns, and its constructor cannot rely on those fields. The
 * class holds providers rather than values, so each get() reads all five again and returns a new
 * presenter.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.SpecialColumnDetailContract;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialColumnDetailPresenter_Factory implements Factory<SpecialColumnDetailPresenter> {
  private final Provider<SpecialColumnDetailContract.Model> modelProvider;

  private final Provider<SpecialColumnDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Source of the WeChat API object the presenter uses for sharing.
   */
  private final Provider<IWXAPI> mIWXAPIProvider;

  public SpecialColumnDetailPresenter_Factory(
      Provider<SpecialColumnDetailContract.Model> modelProvider,
      Provider<SpecialColumnDetailContract.View> rootViewProvider,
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
  public SpecialColumnDetailPresenter get() {
    SpecialColumnDetailPresenter instance = new SpecialColumnDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Field injection must follow construction, since the setters need an existing instance to
    // write into.
    SpecialColumnDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SpecialColumnDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SpecialColumnDetailPresenter_MembersInjector.injectMIWXAPI(instance, mIWXAPIProvider.get());
    return instance;
  }

  public static Factory<SpecialColumnDetailPresenter> create(
      Provider<SpecialColumnDetailContract.Model> modelProvider,
      Provider<SpecialColumnDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    // Stores the providers only; no dependency is created until get().
    return new SpecialColumnDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mIWXAPIProvider);
  }

  /**
   * Proxies {@link SpecialColumnDetailPresenter#SpecialColumnDetailPresenter(SpecialColumnDetailContract.Model, SpecialColumnDetailContract.View)}
   */
  public static SpecialColumnDetailPresenter newSpecialColumnDetailPresenter(
      SpecialColumnDetailContract.Model model,
      SpecialColumnDetailContract.View rootView) {
    // Leaves the three injected fields unset; use the MembersInjector afterwards if they are
    // needed.
    return new SpecialColumnDetailPresenter(model, rootView);
  }
}
