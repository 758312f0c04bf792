/*
 * Creates ClerkModifyNameActivityContract.Model by taking a ClerkModifyNameActivityModel from its
 * provider and returning it through the module, which passes it on unchanged.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkModifyNameActivityContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkModifyNameActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkModifyNameActivityModule_ProvideClerkModifyNameActivityModelFactory implements Factory<ClerkModifyNameActivityContract.Model> {
  private final ClerkModifyNameActivityModule module;

  /**
   * Source of the concrete model; it is queried on every get(), so reuse depends on its own
   * scoping.
   */
  private final Provider<ClerkModifyNameActivityModel> modelProvider;

  public ClerkModifyNameActivityModule_ProvideClerkModifyNameActivityModelFactory(
      ClerkModifyNameActivityModule module,
      Provider<ClerkModifyNameActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClerkModifyNameActivityContract.Model get() {
    // The provider call happens before the module method. A null result fails with
    // NullPointerException and this message rather than being handed out.
    return Preconditions.checkNotNull(
        module.provideClerkModifyNameActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkModifyNameActivityContract.Model> create(
      ClerkModifyNameActivityModule module,
      Provider<ClerkModifyNameActivityModel> modelProvider) {
    // Stores the arguments; nothing is resolved until get().
    return new ClerkModifyNameActivityModule_ProvideClerkModifyNameActivityModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClerkModifyNameActivityModule#provideClerkModifyNameActivityModel(ClerkModifyNameActivityModel)}. */
  public static ClerkModifyNameActivityContract.Model proxyProvideClerkModifyNameActivityModel(
      ClerkModifyNameActivityModule instance,
      ClerkModifyNameActivityModel model) {
    // Calls the module with a caller-supplied model, with no provider and no null check.
    return instance.provideClerkModifyNameActivityModel(model);
  }
}
