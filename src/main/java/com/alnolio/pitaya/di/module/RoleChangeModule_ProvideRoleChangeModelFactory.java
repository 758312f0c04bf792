/*
 * Factory over RoleChangeModule.provideRoleChangeModel: get() takes a RoleChangeModel from
 * modelProvider, passes it through the module, and checks for null before returning it as the
 * contract's Model.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.RoleChangeContract;
import com.alnolio.pitaya.mvp.model.RoleChangeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoleChangeModule_ProvideRoleChangeModelFactory
    implements Factory<RoleChangeContract.Model> {
  private final RoleChangeModule module;

  private final Provider<RoleChangeModel> modelProvider;

  public RoleChangeModule_ProvideRoleChangeModelFactory(
      RoleChangeModule module, Provider<RoleChangeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RoleChangeContract.Model get() {
    // No instance is kept here, so each call goes back to modelProvider; a null from the module
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRoleChangeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoleChangeContract.Model> create(
      RoleChangeModule module, Provider<RoleChangeModel> modelProvider) {
    return new RoleChangeModule_ProvideRoleChangeModelFactory(module, modelProvider);
  }

  /** Proxies {@link RoleChangeModule#provideRoleChangeModel(RoleChangeModel)}. */
  public static RoleChangeContract.Model proxyProvideRoleChangeModel(
      RoleChangeModule instance, RoleChangeModel model) {
    // The static proxy returns the module's result without that null check.
    return instance.provideRoleChangeModel(model);
  }
}
