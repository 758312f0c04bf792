/*
 * Builds an UpdatePasswordPresenter for Dagger. The model and view feed the constructor, and the
 * RxErrorHandler is set afterwards through UpdatePasswordPresenter_MembersInjector. Each get call
 * yields a new presenter.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.alnolio.pitaya.unicorn.mvp.contract.UpdatePasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdatePasswordPresenter_Factory implements Factory<UpdatePasswordPresenter> {
  private final Provider<UpdatePasswordContract.Model> modelProvider;

  private final Provider<UpdatePasswordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UpdatePasswordPresenter_Factory(
      Provider<UpdatePasswordContract.Model> modelProvider,
      Provider<UpdatePasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public UpdatePasswordPresenter get() {
    // The handler is not yet set while the constructor runs.
    UpdatePasswordPresenter instance = new UpdatePasswordPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Fetched once per presenter and stored as returned, null included.
    UpdatePasswordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<UpdatePasswordPresenter> create(
      Provider<UpdatePasswordContract.Model> modelProvider,
      Provider<UpdatePasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UpdatePasswordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link UpdatePasswordPresenter#UpdatePasswordPresenter(UpdatePasswordContract.Model, UpdatePasswordContract.View)}
   */
  public static UpdatePasswordPresenter newUpdatePasswordPresenter(
      UpdatePasswordContract.Model model,
      UpdatePasswordContract.View rootView) {
    // Constructor only; mErrorHandler stays unset on the returned presenter.
    return new UpdatePasswordPresenter(model, rootView);
  }
}
