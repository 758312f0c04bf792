/*
 * Sets the RxErrorHandler field on an existing MyNotePresenter. injectMembers pulls a handler from
 * its provider on each call and delegates to the static injectMErrorHandler, which
 * MyNotePresenter_Factory also calls directly inside get.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyNotePresenter_MembersInjector implements MembersInjector<MyNotePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MyNotePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MyNotePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MyNotePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MyNotePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Assigns the field without checks; calling it again replaces the previous handler.
   */
  public static void injectMErrorHandler(MyNotePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
