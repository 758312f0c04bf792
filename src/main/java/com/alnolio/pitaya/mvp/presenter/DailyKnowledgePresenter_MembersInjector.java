/*
 * Sets the injected field of a DailyKnowledgePresenter after it is built: injectMembers takes a
 * handler from the provider and stores it through injectMErrorHandler.
 * DailyKnowledgePresenter_Factory calls that same static method.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DailyKnowledgePresenter_MembersInjector implements MembersInjector<DailyKnowledgePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DailyKnowledgePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<DailyKnowledgePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DailyKnowledgePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DailyKnowledgePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      DailyKnowledgePresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a direct write to a package-private field, which only works because this class is in
    // the presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }
}
