/*
 * Creates PersonUtilPresenter objects. get() builds one from the model and view providers, then
 * sets its error handler through PersonUtilPresenter_MembersInjector. newPersonUtilPresenter
 * builds one without that step.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.alnolio.pitaya.unicorn.mvp.contract.PersonUtilContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonUtilPresenter_Factory implements Factory<PersonUtilPresenter> {
  private final Provider<PersonUtilContract.Model> modelProvider;

  private final Provider<PersonUtilContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Three providers: model, view, and the error handler for the presenter's single injected field.
   */
  public PersonUtilPresenter_Factory(
      Provider<PersonUtilContract.Model> modelProvider,
      Provider<PersonUtilContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * A new presenter per call. The error handler is set only after the constructor returns, so the
   * constructor cannot use it.
   */
  @Override
  public PersonUtilPresenter get() {
    PersonUtilPresenter instance = new PersonUtilPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    PersonUtilPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<PersonUtilPresenter> create(
      Provider<PersonUtilContract.Model> modelProvider,
      Provider<PersonUtilContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PersonUtilPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Proxies {@link PersonUtilPresenter#PersonUtilPresenter(PersonUtilContract.Model, PersonUtilContract.View)}
   */
  public static PersonUtilPresenter newPersonUtilPresenter(
      PersonUtilContract.Model model,
      PersonUtilContract.View rootView) {
    // Returns a presenter whose mErrorHandler is still unset. bank() hands that field to
    // CloudSubscriber, so it needs a value before bank() is called.
    return new PersonUtilPresenter(model, rootView);
  }
}
