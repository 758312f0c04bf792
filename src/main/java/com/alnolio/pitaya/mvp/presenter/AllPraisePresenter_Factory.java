/*
 * Produces AllPraisePresenter instances. get() builds one from the model and root view providers,
 * then sets its mErrorHandler field through AllPraisePresenter_MembersInjector. create() bundles
 * the three providers, and newAllPraisePresenter() builds the presenter without setting
 * mErrorHandler.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.AllPraiseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllPraisePresenter_Factory implements Factory<AllPraisePresenter> {
  private final Provider<AllPraiseContract.Model> modelProvider;

  private final Provider<AllPraiseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AllPraisePresenter_Factory(
      Provider<AllPraiseContract.Model> modelProvider,
      Provider<AllPraiseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AllPraisePresenter get() {
    AllPraisePresenter instance = new AllPraisePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // The error handler arrives only after the constructor returns. Because loadList passes it to
    // CloudSubscriber, a presenter built by newAllPraisePresenter needs it injected before its
    // first load.
    AllPraisePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<AllPraisePresenter> create(
      Provider<AllPraiseContract.Model> modelProvider,
      Provider<AllPraiseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AllPraisePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Proxies {@link AllPraisePresenter#AllPraisePresenter(AllPraiseContract.Model, AllPraiseContract.View)}
   */
  public static AllPraisePresenter newAllPraisePresenter(
      AllPraiseContract.Model model,
      AllPraiseContract.View rootView) {
    return new AllPraisePresenter(model, rootView);
  }
}
