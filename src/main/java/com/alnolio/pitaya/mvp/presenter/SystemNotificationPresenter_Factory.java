/*
 * Builds SystemNotificationPresenter instances for Dagger. get() constructs the presenter from the
 * model and view providers, then assigns the error handler through
 * SystemNotificationPresenter_MembersInjector. The field is therefore still null while the
 * constructor runs. create wraps the three providers in a factory, and
 * newSystemNotificationPresenter constructs a presenter without that field step.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.SystemNotificationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemNotificationPresenter_Factory implements Factory<SystemNotificationPresenter> {
  private final Provider<SystemNotificationContract.Model> modelProvider;

  private final Provider<SystemNotificationContract.View> rootViewProvider;

  /**
   * Used only after construction, because the presenter takes its handler as a field rather than
   * as a constructor argument.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SystemNotificationPresenter_Factory(
      Provider<SystemNotificationContract.Model> modelProvider,
      Provider<SystemNotificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public SystemNotificationPresenter get() {
    // Each get() call resolves the model and view providers again and returns a new presenter
    // instance.
    SystemNotificationPresenter instance = new SystemNotificationPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Must follow construction because it writes into the instance just created. Skipping it
    // leaves mErrorHandler null when loadList later builds its CloudSubscriber.
    SystemNotificationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<SystemNotificationPresenter> create(
      Provider<SystemNotificationContract.Model> modelProvider,
      Provider<SystemNotificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SystemNotificationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link SystemNotificationPresenter#SystemNotificationPresenter(SystemNotificationContract.Model, SystemNotificationContract.View)}
   */
  public static SystemNotificationPresenter newSystemNotificationPresenter(
      SystemNotificationContract.Model model,
      SystemNotificationContract.View rootView) {
    // The result has no error handler until injectMErrorHandler or a members injector assigns one.
    return new SystemNotificationPresenter(model, rootView);
  }
}
