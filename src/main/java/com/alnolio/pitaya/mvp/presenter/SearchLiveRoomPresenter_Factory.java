/*
 * Builds SearchLiveRoomPresenter objects for Dagger in two steps. First, get() reads a model and a
 * view from their providers and passes them to the constructor. Then it writes the error handler
 * into the presenter's field through SearchLiveRoomPresenter_MembersInjector. Each get() call asks
 * every provider again, so whether the parts are shared depends on how those providers are scoped.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.SearchLiveRoomContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchLiveRoomPresenter_Factory implements Factory<SearchLiveRoomPresenter> {
  private final Provider<SearchLiveRoomContract.Model> modelProvider;

  private final Provider<SearchLiveRoomContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SearchLiveRoomPresenter_Factory(
      Provider<SearchLiveRoomContract.Model> modelProvider,
      Provider<SearchLiveRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public SearchLiveRoomPresenter get() {
    SearchLiveRoomPresenter instance = new SearchLiveRoomPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // The handler is not a constructor argument, so it is set after construction; a presenter
    // returned without this step would hand a null handler to its subscribers.
    SearchLiveRoomPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static Factory<SearchLiveRoomPresenter> create(
      Provider<SearchLiveRoomContract.Model> modelProvider,
      Provider<SearchLiveRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SearchLiveRoomPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link SearchLiveRoomPresenter#SearchLiveRoomPresenter(SearchLiveRoomContract.Model, SearchLiveRoomContract.View)}
   */
  public static SearchLiveRoomPresenter newSearchLiveRoomPresenter(
      SearchLiveRoomContract.Model model,
      SearchLiveRoomContract.View rootView) {
    // Unlike get(), this leaves mErrorHandler unset, so the caller must set it, for example
    // through SearchLiveRoomPresenter_MembersInjector.injectMErrorHandler, before the presenter
    // starts a request.
    return new SearchLiveRoomPresenter(model, rootView);
  }
}
