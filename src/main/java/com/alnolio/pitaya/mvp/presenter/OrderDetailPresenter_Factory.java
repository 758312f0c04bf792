/*
 * Builds OrderDetailPresenter instances. get() calls the two-argument constructor with a model and
 * a view from their providers, then sets the mErrorHandler field through
 * OrderDetailPresenter_MembersInjector using the third provider. newOrderDetailPresenter runs only
 * the constructor, so the presenter it returns has no error handler until one is injected.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderDetailContract.Model> modelProvider;

  private final Provider<OrderDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public OrderDetailPresenter_Factory(
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    OrderDetailPresenter instance = new OrderDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // The handler is set after construction, so the OrderDetailPresenter constructor cannot use
    // it. On a presenter that skips this step, queryOrderDetail would hand a null handler to its
    // subscriber.
    OrderDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<OrderDetailPresenter> create(
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new OrderDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Proxies {@link OrderDetailPresenter#OrderDetailPresenter(OrderDetailContract.Model, OrderDetailContract.View)}
   */
  public static OrderDetailPresenter newOrderDetailPresenter(
      OrderDetailContract.Model model,
      OrderDetailContract.View rootView) {
    return new OrderDetailPresenter(model, rootView);
  }
}
