/*
 * Builds UpdateUserInfoPresenter instances for Dagger. The constructor only stores the three
 * providers. Nothing is resolved until get runs. Each get call asks every provider once, passes
 * the model and the view to the presenter's constructor, then sets the error handler through the
 * members injector. Two get calls give two separate presenters. create is a static wrapper around
 * the constructor. newUpdateUserInfoPresenter runs the presenter constructor and skips field
 * injection.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.alnolio.pitaya.unicorn.mvp.contract.UpdateUserInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateUserInfoPresenter_Factory implements Factory<UpdateUserInfoPresenter> {
  private final Provider<UpdateUserInfoContract.Model> modelProvider;

  private final Provider<UpdateUserInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UpdateUserInfoPresenter_Factory(
      Provider<UpdateUserInfoContract.Model> modelProvider,
      Provider<UpdateUserInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public UpdateUserInfoPresenter get() {
    UpdateUserInfoPresenter instance = new UpdateUserInfoPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // The handler is a field, not a constructor argument, so it can only be set after the instance
    // exists.
    UpdateUserInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<UpdateUserInfoPresenter> create(
      Provider<UpdateUserInfoContract.Model> modelProvider,
      Provider<UpdateUserInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UpdateUserInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link UpdateUserInfoPresenter#UpdateUserInfoPresenter(UpdateUserInfoContract.Model, UpdateUserInfoContract.View)}
   */
  public static UpdateUserInfoPresenter newUpdateUserInfoPresenter(
      UpdateUserInfoContract.Model model,
      UpdateUserInfoContract.View rootView) {
    // No field injection happens here. mErrorHandler stays null unless the caller injects it
    // before using updateUerInfo.
    return new UpdateUserInfoPresenter(model, rootView);
  }
}
