/*
 * Builds a QAPresenter from its model and view, then fills mErrorHandler, mAppManager and
 * mApplication through QAPresenter_MembersInjector's static setters. All five providers are
 * resolved again on each get(), which returns a new presenter every time.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.QAContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QAPresenter_Factory implements Factory<QAPresenter> {
  private final Provider<QAContract.Model> modelProvider;

  private final Provider<QAContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public QAPresenter_Factory(
      Provider<QAContract.Model> modelProvider,
      Provider<QAContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Providers are stored once and never replaced.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QAPresenter get() {
    // Constructor injection comes before field injection, so the three fields are still null
    // inside the constructor.
    QAPresenter instance = new QAPresenter(modelProvider.get(), rootViewProvider.get());
    QAPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QAPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    QAPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Returned only after its three fields are set.
    return instance;
  }

  public static Factory<QAPresenter> create(
      Provider<QAContract.Model> modelProvider,
      Provider<QAContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Static equivalent of the constructor; providers stay unresolved until get().
    return new QAPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link QAPresenter#QAPresenter(QAContract.Model, QAContract.View)}
   */
  public static QAPresenter newQAPresenter(QAContract.Model model, QAContract.View rootView) {
    // No field injection here: mErrorHandler, mAppManager and mApplication stay null unless set
    // afterwards, so the presenter's requests would hand a null error handler to CloudSubscriber.
    return new QAPresenter(model, rootView);
  }
}
