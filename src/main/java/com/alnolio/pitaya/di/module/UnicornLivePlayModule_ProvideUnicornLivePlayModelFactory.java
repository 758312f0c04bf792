/*
 * Provides UnicornLivePlayContract.Model by getting a UnicornLivePlayModel from modelProvider and
 * returning it through the module's provider method. This class stores only the module and
 * provider and caches nothing, so each get() repeats the lookup. create() builds it, and the
 * static proxy uses a caller-supplied model without the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.UnicornLivePlayContract;
import com.alnolio.pitaya.mvp.model.UnicornLivePlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnicornLivePlayModule_ProvideUnicornLivePlayModelFactory implements Factory<UnicornLivePlayContract.Model> {
  private final UnicornLivePlayModule module;

  private final Provider<UnicornLivePlayModel> modelProvider;

  public UnicornLivePlayModule_ProvideUnicornLivePlayModelFactory(
      UnicornLivePlayModule module,
      Provider<UnicornLivePlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnicornLivePlayContract.Model get() {
    // modelProvider runs before the module. A null return from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUnicornLivePlayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnicornLivePlayContract.Model> create(
      UnicornLivePlayModule module,
      Provider<UnicornLivePlayModel> modelProvider) {
    return new UnicornLivePlayModule_ProvideUnicornLivePlayModelFactory(module, modelProvider);
  }

  /** Proxies {@link UnicornLivePlayModule#provideUnicornLivePlayModel(UnicornLivePlayModel)}. */
  public static UnicornLivePlayContract.Model proxyProvideUnicornLivePlayModel(
      UnicornLivePlayModule instance,
      UnicornLivePlayModel model) {
    return instance.provideUnicornLivePlayModel(model);
  }
}
