/*
 * Factory that returns the view a RoleChangeModule was constructed with, rejecting null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.RoleChangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoleChangeModule_ProvideRoleChangeViewFactory
    implements Factory<RoleChangeContract.View> {
  private final RoleChangeModule module;

  public RoleChangeModule_ProvideRoleChangeViewFactory(RoleChangeModule module) {
    this.module = module;
  }

  @Override
  public RoleChangeContract.View get() {
    // With a null view in the module this throws NullPointerException and the message below;
    // proxyProvideRoleChangeView instead returns the null unchanged.
    return Preconditions.checkNotNull(
        module.provideRoleChangeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call builds a separate factory bound to the given module.
   */
  public static Factory<RoleChangeContract.View> create(RoleChangeModule module) {
    return new RoleChangeModule_ProvideRoleChangeViewFactory(module);
  }

  /** Proxies {@link RoleChangeModule#provideRoleChangeView()}. */
  public static RoleChangeContract.View proxyProvideRoleChangeView(RoleChangeModule instance) {
    return instance.provideRoleChangeView();
  }
}
