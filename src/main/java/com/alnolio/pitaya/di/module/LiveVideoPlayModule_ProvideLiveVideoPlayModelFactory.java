/*
 * Produces the live video play Model for Dagger. Each get() pulls a LiveVideoPlayModel from the
 * provider, passes it through LiveVideoPlayModule's provider method and requires a non-null
 * result. The constructor and create() only store the dependencies, and the static proxy runs the
 * module step alone with a caller-supplied model.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveVideoPlayContract;
import com.alnolio.pitaya.mvp.model.LiveVideoPlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveVideoPlayModule_ProvideLiveVideoPlayModelFactory implements Factory<LiveVideoPlayContract.Model> {
  private final LiveVideoPlayModule module;

  /**
   * Queried once per get(); whether the model is new or shared depends on the provider passed to
   * create().
   */
  private final Provider<LiveVideoPlayModel> modelProvider;

  public LiveVideoPlayModule_ProvideLiveVideoPlayModelFactory(
      LiveVideoPlayModule module,
      Provider<LiveVideoPlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveVideoPlayContract.Model get() {
    // The model is obtained before the module is called; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLiveVideoPlayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveVideoPlayContract.Model> create(
      LiveVideoPlayModule module,
      Provider<LiveVideoPlayModel> modelProvider) {
    return new LiveVideoPlayModule_ProvideLiveVideoPlayModelFactory(module, modelProvider);
  }

  /** Proxies {@link LiveVideoPlayModule#provideLiveVideoPlayModel(LiveVideoPlayModel)}. */
  public static LiveVideoPlayContract.Model proxyProvideLiveVideoPlayModel(
      LiveVideoPlayModule instance,
      LiveVideoPlayModel model) {
    // Returns the module's result with no null check.
    return instance.provideLiveVideoPlayModel(model);
  }
}
