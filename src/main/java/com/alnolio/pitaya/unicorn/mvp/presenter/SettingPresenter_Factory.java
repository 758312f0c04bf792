/*
 * Builds SettingPresenter objects for Dagger. Each get() call reads a model and a view from their
 * providers and passes them to the constructor. It then sets the error handler, app manager and
 * application fields through the static setters of SettingPresenter_MembersInjector. The five
 * providers are kept from construction and read again on every get(), so how often the same
 * objects come back depends on the providers, not on this class. newSettingPresenter calls the
 * same constructor but sets no fields.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.SettingContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  /**
   * The providers are stored as given and never checked. A null provider fails with a
   * NullPointerException only when get() calls it.
   */
  private final Provider<SettingContract.Model> modelProvider;

  private final Provider<SettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingPresenter_Factory(
      Provider<SettingContract.Model> modelProvider,
      Provider<SettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SettingPresenter get() {
    // Both constructor arguments are resolved before any field is set. The three injected fields
    // are therefore not yet set while the SettingPresenter constructor runs.
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the same order injectMembers uses: error handler, app manager,
    // application.
    SettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SettingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SettingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor. It lets callers get a Factory without naming
   * the concrete class.
   */
  public static Factory<SettingPresenter> create(
      Provider<SettingContract.Model> modelProvider,
      Provider<SettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SettingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link SettingPresenter#SettingPresenter(SettingContract.Model, SettingContract.View)}
   */
  public static SettingPresenter newSettingPresenter(
      SettingContract.Model model,
      SettingContract.View rootView) {
    // Skips the three field setters, so the injected fields keep whatever the constructor left in
    // them.
    return new SettingPresenter(model, rootView);
  }
}
