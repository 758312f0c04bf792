/*
 * Builds RechargeRecordPresenter for Dagger. The model and view go to the constructor, then the
 * error handler is written into its field through RechargeRecordPresenter_MembersInjector. Each
 * get() reads all three providers again and returns a new presenter.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.RechargeRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargeRecordPresenter_Factory implements Factory<RechargeRecordPresenter> {
  private final Provider<RechargeRecordContract.Model> modelProvider;

  private final Provider<RechargeRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RechargeRecordPresenter_Factory(
      Provider<RechargeRecordContract.Model> modelProvider,
      Provider<RechargeRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public RechargeRecordPresenter get() {
    // During construction mErrorHandler is still null, so nothing in the constructor may use it.
    RechargeRecordPresenter instance = new RechargeRecordPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    RechargeRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<RechargeRecordPresenter> create(
      Provider<RechargeRecordContract.Model> modelProvider,
      Provider<RechargeRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RechargeRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link RechargeRecordPresenter#RechargeRecordPresenter(RechargeRecordContract.Model, RechargeRecordContract.View)}
   */
  public static RechargeRecordPresenter newRechargeRecordPresenter(
      RechargeRecordContract.Model model,
      RechargeRecordContract.View rootView) {
    // The result has no error handler yet; a caller on this path must set mErrorHandler before
    // loadRechargeRecord runs, since that method passes it to its subscriber.
    return new RechargeRecordPresenter(model, rootView);
  }
}
