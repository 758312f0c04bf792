/*
 * Writes the RxErrorHandler into an existing ColumnDownloadMorePresenter. injectMembers pulls one
 * value per call from the provider, and the static injectMErrorHandler is also called by
 * ColumnDownloadMorePresenter_Factory.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ColumnDownloadMorePresenter_MembersInjector implements MembersInjector<ColumnDownloadMorePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ColumnDownloadMorePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ColumnDownloadMorePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ColumnDownloadMorePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ColumnDownloadMorePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      ColumnDownloadMorePresenter instance,
      RxErrorHandler mErrorHandler) {
    // The field is assigned directly with no check, so a null from the provider is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }
}
