/*
 * Builds ShoppingCarPresenter objects. get() constructs one from a model and a view, then sets the
 * error-handler field through ShoppingCarPresenter_MembersInjector before returning it. The
 * handler is not a constructor argument, so that second step is what makes the presenter's
 * requests usable.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.ShoppingCarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShoppingCarPresenter_Factory implements Factory<ShoppingCarPresenter> {
  private final Provider<ShoppingCarContract.Model> modelProvider;

  private final Provider<ShoppingCarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ShoppingCarPresenter_Factory(
      Provider<ShoppingCarContract.Model> modelProvider,
      Provider<ShoppingCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ShoppingCarPresenter get() {
    ShoppingCarPresenter instance = new ShoppingCarPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // The field must be set before the presenter is returned; without this step the presenter
    // would give CloudSubscriber a null handler.
    ShoppingCarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<ShoppingCarPresenter> create(
      Provider<ShoppingCarContract.Model> modelProvider,
      Provider<ShoppingCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Only stores the providers; none is called until get().
    return new ShoppingCarPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Proxies {@link ShoppingCarPresenter#ShoppingCarPresenter(ShoppingCarContract.Model, ShoppingCarContract.View)}
   */
  public static ShoppingCarPresenter newShoppingCarPresenter(
      ShoppingCarContract.Model model,
      ShoppingCarContract.View rootView) {
    // Leaves mErrorHandler unset, unlike get(), so the caller must inject it before calling
    // queryData or deleteCart.
    return new ShoppingCarPresenter(model, rootView);
  }
}
