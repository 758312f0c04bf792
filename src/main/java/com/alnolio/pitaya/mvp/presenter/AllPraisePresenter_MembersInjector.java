/*
 * Injects the RxErrorHandler into an AllPraisePresenter, either through injectMembers using the
 * held provider or through the static injectMErrorHandler with a given value.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllPraisePresenter_MembersInjector implements MembersInjector<AllPraisePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AllPraisePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AllPraisePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AllPraisePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AllPraisePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      AllPraisePresenter instance,
      RxErrorHandler mErrorHandler) {
    // The field is written directly, so calling this again replaces the handler, and the
    // presenter's onDestroy later sets it back to null.
    instance.mErrorHandler = mErrorHandler;
  }
}
