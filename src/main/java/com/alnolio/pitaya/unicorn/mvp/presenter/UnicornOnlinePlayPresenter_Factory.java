/*
 * Builds a UnicornOnlinePlayPresenter for Dagger. The model and view go into the constructor, and
 * the RxErrorHandler is then set through UnicornOnlinePlayPresenter_MembersInjector. Each get call
 * reads the three providers again and returns a new presenter.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlinePlayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnicornOnlinePlayPresenter_Factory implements Factory<UnicornOnlinePlayPresenter> {
  private final Provider<UnicornOnlinePlayContract.Model> modelProvider;

  private final Provider<UnicornOnlinePlayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UnicornOnlinePlayPresenter_Factory(
      Provider<UnicornOnlinePlayContract.Model> modelProvider,
      Provider<UnicornOnlinePlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public UnicornOnlinePlayPresenter get() {
    // The constructor runs before injection, so mErrorHandler is still unset during construction.
    UnicornOnlinePlayPresenter instance = new UnicornOnlinePlayPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // The handler is fetched once per presenter and stored as returned, null included.
    UnicornOnlinePlayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<UnicornOnlinePlayPresenter> create(
      Provider<UnicornOnlinePlayContract.Model> modelProvider,
      Provider<UnicornOnlinePlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UnicornOnlinePlayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link UnicornOnlinePlayPresenter#UnicornOnlinePlayPresenter(UnicornOnlinePlayContract.Model, UnicornOnlinePlayContract.View)}
   */
  public static UnicornOnlinePlayPresenter newUnicornOnlinePlayPresenter(
      UnicornOnlinePlayContract.Model model,
      UnicornOnlinePlayContract.View rootView) {
    // Constructor only: the returned presenter has no error handler until one is injected.
    return new UnicornOnlinePlayPresenter(model, rootView);
  }
}
