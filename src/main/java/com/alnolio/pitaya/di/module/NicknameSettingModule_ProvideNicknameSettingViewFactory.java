/*
 * Supplies the NicknameSettingContract.View stored in a NicknameSettingModule, asking the module
 * again on each get() rather than keeping the view itself.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NicknameSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NicknameSettingModule_ProvideNicknameSettingViewFactory implements Factory<NicknameSettingContract.View> {
  private final NicknameSettingModule module;

  public NicknameSettingModule_ProvideNicknameSettingViewFactory(NicknameSettingModule module) {
    this.module = module;
  }

  @Override
  public NicknameSettingContract.View get() {
    // The module returns its view field, so a module built with a null view fails here with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideNicknameSettingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NicknameSettingContract.View> create(NicknameSettingModule module) {
    return new NicknameSettingModule_ProvideNicknameSettingViewFactory(module);
  }

  /** Proxies {@link NicknameSettingModule#provideNicknameSettingView()}. */
  public static NicknameSettingContract.View proxyProvideNicknameSettingView(
      NicknameSettingModule instance) {
    // Returns the field unchecked, null included.
    return instance.provideNicknameSettingView();
  }
}
