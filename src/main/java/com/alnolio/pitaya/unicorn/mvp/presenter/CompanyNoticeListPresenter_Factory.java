/*
 * Creates a CompanyNoticeListPresenter from the model and view providers, then writes the error
 * handler into its field through CompanyNoticeListPresenter_MembersInjector. Each get() asks all
 * three providers once and returns a new presenter. newCompanyNoticeListPresenter calls only the
 * constructor, so a presenter made that way has no error handler until one is injected.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.alnolio.pitaya.unicorn.mvp.contract.CompanyNoticeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyNoticeListPresenter_Factory implements Factory<CompanyNoticeListPresenter> {
  private final Provider<CompanyNoticeListContract.Model> modelProvider;

  private final Provider<CompanyNoticeListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CompanyNoticeListPresenter_Factory(
      Provider<CompanyNoticeListContract.Model> modelProvider,
      Provider<CompanyNoticeListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CompanyNoticeListPresenter get() {
    // The handler can only be set on an object that exists, so construction comes first; the page
    // counter starts at 1 on either path.
    CompanyNoticeListPresenter instance = new CompanyNoticeListPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    CompanyNoticeListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<CompanyNoticeListPresenter> create(
      Provider<CompanyNoticeListContract.Model> modelProvider,
      Provider<CompanyNoticeListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Only stores the providers; nothing is fetched here.
    return new CompanyNoticeListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link CompanyNoticeListPresenter#CompanyNoticeListPresenter(CompanyNoticeListContract.Model, CompanyNoticeListContract.View)}
   */
  public static CompanyNoticeListPresenter newCompanyNoticeListPresenter(
      CompanyNoticeListContract.Model model,
      CompanyNoticeListContract.View rootView) {
    return new CompanyNoticeListPresenter(model, rootView);
  }
}
