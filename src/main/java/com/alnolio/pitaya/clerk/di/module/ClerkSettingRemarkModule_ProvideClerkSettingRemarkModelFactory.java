/*
 * Resolves ClerkSettingRemarkContract.Model by fetching a ClerkSettingRemarkModel from its
 * provider and passing it through ClerkSettingRemarkModule unchanged.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkSettingRemarkContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkSettingRemarkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkSettingRemarkModule_ProvideClerkSettingRemarkModelFactory implements Factory<ClerkSettingRemarkContract.Model> {
  private final ClerkSettingRemarkModule module;

  /**
   * Asked on every get(), so instance reuse depends on that provider's scoping, not on this class.
   */
  private final Provider<ClerkSettingRemarkModel> modelProvider;

  public ClerkSettingRemarkModule_ProvideClerkSettingRemarkModelFactory(
      ClerkSettingRemarkModule module,
      Provider<ClerkSettingRemarkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClerkSettingRemarkContract.Model get() {
    // The provider is called before the module. A null from the module raises NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideClerkSettingRemarkModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkSettingRemarkContract.Model> create(
      ClerkSettingRemarkModule module,
      Provider<ClerkSettingRemarkModel> modelProvider) {
    // No resolution happens here; both arguments are just stored.
    return new ClerkSettingRemarkModule_ProvideClerkSettingRemarkModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClerkSettingRemarkModule#provideClerkSettingRemarkModel(ClerkSettingRemarkModel)}. */
  public static ClerkSettingRemarkContract.Model proxyProvideClerkSettingRemarkModel(
      ClerkSettingRemarkModule instance,
      ClerkSettingRemarkModel model) {
    // Lets a caller pass its own model, skipping the provider and the null check.
    return instance.provideClerkSettingRemarkModel(model);
  }
}
