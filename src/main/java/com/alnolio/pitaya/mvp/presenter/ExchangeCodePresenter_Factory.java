/*
 * Produces ExchangeCodePresenter objects for Dagger. get() constructs one from the model and view
 * providers, then sets mErrorHandler through ExchangeCodePresenter_MembersInjector. The
 * constructor therefore runs before the handler is set. create only stores the three providers.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.ExchangeCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExchangeCodePresenter_Factory implements Factory<ExchangeCodePresenter> {
  private final Provider<ExchangeCodeContract.Model> modelProvider;

  private final Provider<ExchangeCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ExchangeCodePresenter_Factory(
      Provider<ExchangeCodeContract.Model> modelProvider,
      Provider<ExchangeCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ExchangeCodePresenter get() {
    // Each call reads the providers again and returns a new presenter.
    ExchangeCodePresenter instance = new ExchangeCodePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // redeem gives mErrorHandler to its subscriber, so this must be set before exchangeCode or
    // koulingeCode is called.
    ExchangeCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<ExchangeCodePresenter> create(
      Provider<ExchangeCodeContract.Model> modelProvider,
      Provider<ExchangeCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ExchangeCodePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link ExchangeCodePresenter#ExchangeCodePresenter(ExchangeCodeContract.Model, ExchangeCodeContract.View)}
   */
  public static ExchangeCodePresenter newExchangeCodePresenter(
      ExchangeCodeContract.Model model,
      ExchangeCodeContract.View rootView) {
    // The presenter built here has a null mErrorHandler until something injects it.
    return new ExchangeCodePresenter(model, rootView);
  }
}
