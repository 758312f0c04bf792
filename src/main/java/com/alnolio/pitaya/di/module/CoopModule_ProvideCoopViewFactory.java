/*
 * Supplies the CoopContract.View binding by calling CoopModule.provideCoopView on each get call.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoopModule_ProvideCoopViewFactory implements Factory<CoopContract.View> {
  private final CoopModule module;

  public CoopModule_ProvideCoopViewFactory(CoopModule module) {
    this.module = module;
  }

  @Override
  public CoopContract.View get() {
    // A null view from the module is rejected here with a NullPointerException, so a caller of get
    // never receives null.
    return Preconditions.checkNotNull(
        module.provideCoopView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoopContract.View> create(CoopModule module) {
    return new CoopModule_ProvideCoopViewFactory(module);
  }

  /** Proxies {@link CoopModule#provideCoopView()}. */
  public static CoopContract.View proxyProvideCoopView(CoopModule instance) {
    // Unlike get, this path has no null check and returns whatever the module gives.
    return instance.provideCoopView();
  }
}
