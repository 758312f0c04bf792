/*
 * Dagger factory that forwards each get() to UpdatePasswordModule.provideUpdatePasswordView,
 * caches nothing, and converts a null view into a NullPointerException.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UpdatePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdatePasswordModule_ProvideUpdatePasswordViewFactory implements Factory<UpdatePasswordContract.View> {
  private final UpdatePasswordModule module;

  public UpdatePasswordModule_ProvideUpdatePasswordViewFactory(UpdatePasswordModule module) {
    this.module = module;
  }

  @Override
  public UpdatePasswordContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUpdatePasswordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<UpdatePasswordContract.View> create(UpdatePasswordModule module) {
    return new UpdatePasswordModule_ProvideUpdatePasswordViewFactory(module);
  }

  /** Proxies {@link UpdatePasswordModule#provideUpdatePasswordView()}. */
  public static UpdatePasswordContract.View proxyProvideUpdatePasswordView(
      UpdatePasswordModule instance) {
    // Returns the module's view directly, without the null check that get() applies, so null
    // passes through.
    return instance.provideUpdatePasswordView();
  }
}
