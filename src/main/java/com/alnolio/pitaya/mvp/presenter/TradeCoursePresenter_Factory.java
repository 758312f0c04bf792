/*
 * Creates TradeCoursePresenter instances. get() builds the presenter from the model and view
 * providers, then sets the error handler field through TradeCoursePresenter_MembersInjector, so
 * that field is still null while the constructor runs. create wraps the three providers in a
 * factory, and newTradeCoursePresenter constructs a presenter without assigning the handler.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.TradeCourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradeCoursePresenter_Factory implements Factory<TradeCoursePresenter> {
  private final Provider<TradeCourseContract.Model> modelProvider;

  private final Provider<TradeCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public TradeCoursePresenter_Factory(
      Provider<TradeCourseContract.Model> modelProvider,
      Provider<TradeCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    // Stored only. No provider is resolved until get() is called.
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public TradeCoursePresenter get() {
    // Each call resolves the model and view again and produces a new presenter.
    TradeCoursePresenter instance = new TradeCoursePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Must come after construction. Without it, tradeCourse would build its CloudSubscriber with a
    // null handler.
    TradeCoursePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<TradeCoursePresenter> create(
      Provider<TradeCourseContract.Model> modelProvider,
      Provider<TradeCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TradeCoursePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Proxies {@link TradeCoursePresenter#TradeCoursePresenter(TradeCourseContract.Model, TradeCourseContract.View)}
   */
  public static TradeCoursePresenter newTradeCoursePresenter(
      TradeCourseContract.Model model,
      TradeCourseContract.View rootView) {
    // The caller must assign mErrorHandler separately before tradeCourse is used.
    return new TradeCoursePresenter(model, rootView);
  }
}
