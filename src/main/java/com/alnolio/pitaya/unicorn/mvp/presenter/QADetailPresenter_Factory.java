/*
 * Builds a QADetailPresenter from its model and view, then sets mErrorHandler, mAppManager and
 * mApplication through QADetailPresenter_MembersInjector's static setters. It holds five
 * providers, calls each of them on every get(), and returns a new presenter each time.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.QADetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QADetailPresenter_Factory implements Factory<QADetailPresenter> {
  private final Provider<QADetailContract.Model> modelProvider;

  private final Provider<QADetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public QADetailPresenter_Factory(
      Provider<QADetailContract.Model> modelProvider,
      Provider<QADetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // All five are final, so the factory always uses the same providers.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QADetailPresenter get() {
    // Constructor injection comes first; the three fields are null until the lines below run, so
    // nothing in the constructor can rely on them.
    QADetailPresenter instance = new QADetailPresenter(modelProvider.get(), rootViewProvider.get());
    QADetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QADetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    QADetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The presenter returned here has all three fields filled.
    return instance;
  }

  public static Factory<QADetailPresenter> create(
      Provider<QADetailContract.Model> modelProvider,
      Provider<QADetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Equivalent to the constructor; no provider is called until get().
    return new QADetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link QADetailPresenter#QADetailPresenter(QADetailContract.Model, QADetailContract.View)}
   */
  public static QADetailPresenter newQADetailPresenter(
      QADetailContract.Model model,
      QADetailContract.View rootView) {
    // Skips field injection: mErrorHandler, mAppManager and mApplication remain null unless set
    // afterwards, and the presenter's CloudSubscriber calls would then receive a null error
    // handler.
    return new QADetailPresenter(model, rootView);
  }
}
