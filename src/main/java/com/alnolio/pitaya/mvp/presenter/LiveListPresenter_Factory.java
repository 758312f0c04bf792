/*
 * Creates LiveListPresenter instances. The model and root view go through the constructor, and the
 * error handler is then written into the field through LiveListPresenter_MembersInjector. Each
 * get() reads all three providers and returns a new presenter, which starts at page 1.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.LiveListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveListPresenter_Factory implements Factory<LiveListPresenter> {
  private final Provider<LiveListContract.Model> modelProvider;

  private final Provider<LiveListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LiveListPresenter_Factory(
      Provider<LiveListContract.Model> modelProvider,
      Provider<LiveListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Field injection follows construction, so mErrorHandler is still null while the constructor
   * runs.
   */
  @Override
  public LiveListPresenter get() {
    LiveListPresenter instance = new LiveListPresenter(modelProvider.get(), rootViewProvider.get());
    LiveListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<LiveListPresenter> create(
      Provider<LiveListContract.Model> modelProvider,
      Provider<LiveListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LiveListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Proxies {@link LiveListPresenter#LiveListPresenter(LiveListContract.Model, LiveListContract.View)}
   */
  public static LiveListPresenter newLiveListPresenter(
      LiveListContract.Model model,
      LiveListContract.View rootView) {
    // Leaves mErrorHandler null; set it with LiveListPresenter_MembersInjector before listLiveRoom
    // builds its subscriber.
    return new LiveListPresenter(model, rootView);
  }
}
