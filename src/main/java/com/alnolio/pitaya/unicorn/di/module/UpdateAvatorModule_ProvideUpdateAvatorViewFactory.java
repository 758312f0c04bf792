/*
 * Dagger factory that returns UpdateAvatorModule.provideUpdateAvatorView from each get() and turns
 * a null view into a NullPointerException carrying the message below.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateAvatorModule_ProvideUpdateAvatorViewFactory implements Factory<UpdateAvatorContract.View> {
  private final UpdateAvatorModule module;

  public UpdateAvatorModule_ProvideUpdateAvatorViewFactory(UpdateAvatorModule module) {
    this.module = module;
  }

  @Override
  public UpdateAvatorContract.View get() {
    // No caching here; the module is consulted on every call.
    return Preconditions.checkNotNull(
        module.provideUpdateAvatorView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static Factory<UpdateAvatorContract.View> create(UpdateAvatorModule module) {
    return new UpdateAvatorModule_ProvideUpdateAvatorViewFactory(module);
  }

  /** Proxies {@link UpdateAvatorModule#provideUpdateAvatorView()}. */
  public static UpdateAvatorContract.View proxyProvideUpdateAvatorView(
      UpdateAvatorModule instance) {
    // Skips the null check that get() applies, so a null view passes through.
    return instance.provideUpdateAvatorView();
  }
}
