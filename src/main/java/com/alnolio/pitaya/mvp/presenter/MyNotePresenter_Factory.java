/*
 * Dagger factory for MyNotePresenter that combines constructor and field injection. get builds the
 * presenter from the model and view providers, then sets mErrorHandler through
 * MyNotePresenter_MembersInjector before returning it. newMyNotePresenter runs only the
 * constructor and leaves mErrorHandler unset.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.MyNoteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyNotePresenter_Factory implements Factory<MyNotePresenter> {
  private final Provider<MyNoteContract.Model> modelProvider;

  private final Provider<MyNoteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MyNotePresenter_Factory(
      Provider<MyNoteContract.Model> modelProvider,
      Provider<MyNoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public MyNotePresenter get() {
    MyNotePresenter instance = new MyNotePresenter(modelProvider.get(), rootViewProvider.get());
    // Must happen before the presenter is handed out, because listNote and deleteNote pass
    // mErrorHandler into their subscribers.
    MyNotePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<MyNotePresenter> create(
      Provider<MyNoteContract.Model> modelProvider,
      Provider<MyNoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MyNotePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Proxies {@link MyNotePresenter#MyNotePresenter(MyNoteContract.Model, MyNoteContract.View)}
   */
  public static MyNotePresenter newMyNotePresenter(
      MyNoteContract.Model model,
      MyNoteContract.View rootView) {
    // Callers of this method have to set mErrorHandler themselves, for example with
    // MyNotePresenter_MembersInjector.injectMErrorHandler.
    return new MyNotePresenter(model, rootView);
  }
}
