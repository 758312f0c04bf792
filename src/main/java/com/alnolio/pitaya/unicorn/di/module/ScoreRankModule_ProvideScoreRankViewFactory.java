/*
 * Exposes the view stored in a ScoreRankModule to Dagger, checking on each get() that it is not
 * null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ScoreRankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoreRankModule_ProvideScoreRankViewFactory implements Factory<ScoreRankContract.View> {
  private final ScoreRankModule module;

  public ScoreRankModule_ProvideScoreRankViewFactory(ScoreRankModule module) {
    this.module = module;
  }

  @Override
  public ScoreRankContract.View get() {
    // A ScoreRankModule constructed with a null view makes this throw NullPointerException at
    // injection time.
    return Preconditions.checkNotNull(
        module.provideScoreRankView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoreRankContract.View> create(ScoreRankModule module) {
    return new ScoreRankModule_ProvideScoreRankViewFactory(module);
  }

  /** Proxies {@link ScoreRankModule#provideScoreRankView()}. */
  public static ScoreRankContract.View proxyProvideScoreRankView(ScoreRankModule instance) {
    // Reads the view through the given module without the null check.
    return instance.provideScoreRankView();
  }
}
