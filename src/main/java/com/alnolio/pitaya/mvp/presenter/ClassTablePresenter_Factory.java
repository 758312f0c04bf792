/*
 * Dagger factory for ClassTablePresenter. get builds the presenter from the model and view
 * providers, then sets mErrorHandler through ClassTablePresenter_MembersInjector. The providers
 * are kept from create and queried on every get, so each call builds a new presenter.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.ClassTableContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassTablePresenter_Factory implements Factory<ClassTablePresenter> {
  private final Provider<ClassTableContract.Model> modelProvider;

  private final Provider<ClassTableContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ClassTablePresenter_Factory(
      Provider<ClassTableContract.Model> modelProvider,
      Provider<ClassTableContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ClassTablePresenter get() {
    ClassTablePresenter instance = new ClassTablePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Injection follows construction, so mErrorHandler is null during the constructor and is set
    // before get returns.
    ClassTablePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<ClassTablePresenter> create(
      Provider<ClassTableContract.Model> modelProvider,
      Provider<ClassTableContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ClassTablePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Proxies {@link ClassTablePresenter#ClassTablePresenter(ClassTableContract.Model, ClassTableContract.View)}
   */
  public static ClassTablePresenter newClassTablePresenter(
      ClassTableContract.Model model,
      ClassTableContract.View rootView) {
    // This only runs the constructor. mErrorHandler stays null until it is injected, so the
    // subscribers made in personalCourse and insertReminder would get a null handler.
    return new ClassTablePresenter(model, rootView);
  }
}
