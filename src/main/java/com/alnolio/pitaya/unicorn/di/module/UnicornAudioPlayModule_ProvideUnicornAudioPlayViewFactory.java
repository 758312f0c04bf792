/*
 * Dagger factory whose get() forwards to UnicornAudioPlayModule.provideUnicornAudioPlayView.
 * Because that method is not marked Nullable, a null view becomes a NullPointerException with the
 * message below.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornAudioPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnicornAudioPlayModule_ProvideUnicornAudioPlayViewFactory implements Factory<UnicornAudioPlayContract.View> {
  private final UnicornAudioPlayModule module;

  public UnicornAudioPlayModule_ProvideUnicornAudioPlayViewFactory(UnicornAudioPlayModule module) {
    this.module = module;
  }

  @Override
  public UnicornAudioPlayContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUnicornAudioPlayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; the module reference is held for the factory's life.
   */
  public static Factory<UnicornAudioPlayContract.View> create(UnicornAudioPlayModule module) {
    return new UnicornAudioPlayModule_ProvideUnicornAudioPlayViewFactory(module);
  }

  /** Proxies {@link UnicornAudioPlayModule#provideUnicornAudioPlayView()}. */
  public static UnicornAudioPlayContract.View proxyProvideUnicornAudioPlayView(
      UnicornAudioPlayModule instance) {
    // Returns the module's view directly, skipping the null check.
    return instance.provideUnicornAudioPlayView();
  }
}
