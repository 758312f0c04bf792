/*
 * Provides ClerkBindSearchContract.Model on request. Each get() obtains a ClerkBindSearchModel
 * from the held provider, feeds it to the module's provide method, and refuses a null return. The
 * static create pairs a module with a provider in a new factory. The static proxy invokes the
 * module with a caller-supplied model and performs no null check.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkBindSearchContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkBindSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkBindSearchModule_ProvideClerkBindSearchModelFactory implements Factory<ClerkBindSearchContract.Model> {
  private final ClerkBindSearchModule module;

  private final Provider<ClerkBindSearchModel> modelProvider;

  public ClerkBindSearchModule_ProvideClerkBindSearchModelFactory(
      ClerkBindSearchModule module,
      Provider<ClerkBindSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClerkBindSearchContract.Model get() {
    // The provider is queried before the module runs; if the module then returns null,
    // checkNotNull throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideClerkBindSearchModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkBindSearchContract.Model> create(
      ClerkBindSearchModule module,
      Provider<ClerkBindSearchModel> modelProvider) {
    return new ClerkBindSearchModule_ProvideClerkBindSearchModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClerkBindSearchModule#provideClerkBindSearchModel(ClerkBindSearchModel)}. */
  public static ClerkBindSearchContract.Model proxyProvideClerkBindSearchModel(
      ClerkBindSearchModule instance,
      ClerkBindSearchModel model) {
    return instance.provideClerkBindSearchModel(model);
  }
}
