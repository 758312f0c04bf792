/*
 * Builds NicknameSettingPresenter instances for dependency injection through Dagger's Factory
 * interface. The three providers passed to the constructor or to create are kept. Each get() call
 * pulls one model, one view and one error handler from them and passes them straight to the
 * presenter's constructor, with no field injection afterwards. newNicknameSettingPresenter does
 * the same construction from values the caller already has.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.NicknameSettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NicknameSettingPresenter_Factory implements Factory<NicknameSettingPresenter> {
  private final Provider<NicknameSettingContract.Model> modelProvider;

  private final Provider<NicknameSettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public NicknameSettingPresenter_Factory(
      Provider<NicknameSettingContract.Model> modelProvider,
      Provider<NicknameSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public NicknameSettingPresenter get() {
    return new NicknameSettingPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get());
  }

  public static Factory<NicknameSettingPresenter> create(
      Provider<NicknameSettingContract.Model> modelProvider,
      Provider<NicknameSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new NicknameSettingPresenter_Factory(modelProvider, rootViewProvider, handlerProvider);
  }

  /**
   * Proxies {@link NicknameSettingPresenter#NicknameSettingPresenter(NicknameSettingContract.Model, NicknameSettingContract.View, RxErrorHandler)}
   */
  public static NicknameSettingPresenter newNicknameSettingPresenter(
      NicknameSettingContract.Model model,
      NicknameSettingContract.View rootView,
      RxErrorHandler handler) {
    return new NicknameSettingPresenter(model, rootView, handler);
  }
}
