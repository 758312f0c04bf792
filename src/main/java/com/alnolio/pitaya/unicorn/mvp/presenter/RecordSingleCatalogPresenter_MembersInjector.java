/*
 * Sets the single injected field, mErrorHandler, on an existing RecordSingleCatalogPresenter.
 * injectMembers reads the provider on each call and passes the value to the static setter, which
 * the factory also calls after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordSingleCatalogPresenter_MembersInjector implements MembersInjector<RecordSingleCatalogPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RecordSingleCatalogPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<RecordSingleCatalogPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RecordSingleCatalogPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RecordSingleCatalogPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      RecordSingleCatalogPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a direct write with no null check; the field must stay reachable from this package.
    instance.mErrorHandler = mErrorHandler;
  }
}
