/*
 * Hands the view held by a SettingModule to Dagger, refusing null on each get().
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideSettingViewFactory(SettingModule module) {
    // The module is fixed here; all later get() calls read the view through it.
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    // Fails with NullPointerException when SettingModule was constructed with a null view.
    return Preconditions.checkNotNull(
        module.provideSettingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.View> create(SettingModule module) {
    return new SettingModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link SettingModule#provideSettingView()}. */
  public static SettingContract.View proxyProvideSettingView(SettingModule instance) {
    // Same lookup as get(), minus the null check.
    return instance.provideSettingView();
  }
}
