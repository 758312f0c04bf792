/*
 * Builds UserReportPresenter instances for Dagger. The constructor only stores the model, view and
 * error-handler providers. get asks each provider once, builds the presenter from the model and
 * the view, then writes the handler through UserReportPresenter_MembersInjector. Every get call
 * returns a new presenter. create is a static wrapper. newUserReportPresenter runs the constructor
 * alone.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.alnolio.pitaya.unicorn.mvp.contract.UserReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserReportPresenter_Factory implements Factory<UserReportPresenter> {
  private final Provider<UserReportContract.Model> modelProvider;

  private final Provider<UserReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UserReportPresenter_Factory(
      Provider<UserReportContract.Model> modelProvider,
      Provider<UserReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public UserReportPresenter get() {
    UserReportPresenter instance = new UserReportPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // The handler is injected after construction because it is a field, not a constructor
    // parameter.
    UserReportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<UserReportPresenter> create(
      Provider<UserReportContract.Model> modelProvider,
      Provider<UserReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UserReportPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Proxies {@link UserReportPresenter#UserReportPresenter(UserReportContract.Model, UserReportContract.View)}
   */
  public static UserReportPresenter newUserReportPresenter(
      UserReportContract.Model model,
      UserReportContract.View rootView) {
    // Returns a presenter whose mErrorHandler is null. queryStudyReport would then give
    // CloudSubscriber null unless the field is injected first.
    return new UserReportPresenter(model, rootView);
  }
}
