/*
 * Supplies the SecKill contract View from a SecKillModule. get() asks the module and rejects a
 * null result, while the static helpers build the factory or call the module directly.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SecKillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecKillModule_ProvideSecKillViewFactory implements Factory<SecKillContract.View> {
  private final SecKillModule module;

  public SecKillModule_ProvideSecKillViewFactory(SecKillModule module) {
    this.module = module;
  }

  @Override
  public SecKillContract.View get() {
    // A null from provideSecKillView() becomes a NullPointerException with this message, so it
    // never reaches the injection site.
    return Preconditions.checkNotNull(
        module.provideSecKillView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecKillContract.View> create(SecKillModule module) {
    return new SecKillModule_ProvideSecKillViewFactory(module);
  }

  /** Proxies {@link SecKillModule#provideSecKillView()}. */
  public static SecKillContract.View proxyProvideSecKillView(SecKillModule instance) {
    // Unlike get(), this makes no null check.
    return instance.provideSecKillView();
  }
}
