/*
 * Dagger factory for ScoreRankModel. It keeps providers for the repository manager, Gson and
 * Application. On each get() it builds the model through its constructor with the repository
 * manager, then fills its Gson and Application fields through ScoreRankModel_MembersInjector.
 * Every call yields a new instance.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreRankModel_Factory implements Factory<ScoreRankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScoreRankModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Order matters here: the constructor runs first and only then are the two fields assigned, so
   * the model cannot rely on them while it is being constructed.
   */
  @Override
  public ScoreRankModel get() {
    ScoreRankModel instance = new ScoreRankModel(repositoryManagerProvider.get());
    ScoreRankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScoreRankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none is resolved until get() runs.
   */
  public static Factory<ScoreRankModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScoreRankModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link ScoreRankModel#ScoreRankModel(IRepositoryManager)}
   */
  public static ScoreRankModel newScoreRankModel(IRepositoryManager repositoryManager) {
    // Only runs the constructor, so mGson and mApplication stay null unless they are injected
    // afterwards.
    return new ScoreRankModel(repositoryManager);
  }
}
