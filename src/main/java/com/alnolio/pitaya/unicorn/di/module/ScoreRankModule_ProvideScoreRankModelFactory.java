/*
 * Produces ScoreRankContract.Model for Dagger: each get() pulls a ScoreRankModel from
 * modelProvider and routes it through ScoreRankModule's provider method, which returns it as the
 * contract type.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ScoreRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.ScoreRankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoreRankModule_ProvideScoreRankModelFactory implements Factory<ScoreRankContract.Model> {
  private final ScoreRankModule module;

  /**
   * Source of the concrete model handed to provideScoreRankModel on every get().
   */
  private final Provider<ScoreRankModel> modelProvider;

  public ScoreRankModule_ProvideScoreRankModelFactory(
      ScoreRankModule module,
      Provider<ScoreRankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScoreRankContract.Model get() {
    // Throws NullPointerException with this message if the module's method yields null.
    return Preconditions.checkNotNull(
        module.provideScoreRankModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoreRankContract.Model> create(
      ScoreRankModule module,
      Provider<ScoreRankModel> modelProvider) {
    return new ScoreRankModule_ProvideScoreRankModelFactory(module, modelProvider);
  }

  /** Proxies {@link ScoreRankModule#provideScoreRankModel(ScoreRankModel)}. */
  public static ScoreRankContract.Model proxyProvideScoreRankModel(
      ScoreRankModule instance,
      ScoreRankModel model) {
    // Used when the caller already holds a ScoreRankModel; no provider is consulted and null is
    // not checked.
    return instance.provideScoreRankModel(model);
  }
}
