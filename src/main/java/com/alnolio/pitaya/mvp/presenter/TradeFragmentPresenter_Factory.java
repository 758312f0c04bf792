/*
 * Builds TradeFragmentPresenter instances. The presenter is constructed from the model and view,
 * and the error handler is then written through TradeFragmentPresenter_MembersInjector, so it is
 * unset while the constructor runs. create wraps the three providers. newTradeFragmentPresenter
 * builds a presenter without the handler, which must then be injected before listCourse is called.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.TradeFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradeFragmentPresenter_Factory implements Factory<TradeFragmentPresenter> {
  private final Provider<TradeFragmentContract.Model> modelProvider;

  private final Provider<TradeFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Only stores the providers. Resolution happens later, in get().
   */
  public TradeFragmentPresenter_Factory(
      Provider<TradeFragmentContract.Model> modelProvider,
      Provider<TradeFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public TradeFragmentPresenter get() {
    // Every get() call resolves the providers again and returns a new presenter whose mStart
    // begins at 1.
    TradeFragmentPresenter instance = new TradeFragmentPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Must follow the constructor call. Without it, listCourse would pass a null handler to
    // CloudSubscriber.
    TradeFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<TradeFragmentPresenter> create(
      Provider<TradeFragmentContract.Model> modelProvider,
      Provider<TradeFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TradeFragmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link TradeFragmentPresenter#TradeFragmentPresenter(TradeFragmentContract.Model, TradeFragmentContract.View)}
   */
  public static TradeFragmentPresenter newTradeFragmentPresenter(
      TradeFragmentContract.Model model,
      TradeFragmentContract.View rootView) {
    // The returned presenter's error handler stays null until it is assigned separately.
    return new TradeFragmentPresenter(model, rootView);
  }
}
