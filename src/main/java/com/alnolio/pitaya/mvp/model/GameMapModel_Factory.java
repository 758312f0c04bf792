/*
 * Builds GameMapModel objects in two steps: it constructs the model with the repository manager,
 * then assigns Gson and Application through GameMapModel_MembersInjector's static setters. Each
 * get queries all three stored providers again and returns a new model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameMapModel_Factory implements Factory<GameMapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public GameMapModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GameMapModel get() {
    // Construction must come before the setters write into the instance; the two setters are
    // independent of each other.
    GameMapModel instance = new GameMapModel(repositoryManagerProvider.get());
    GameMapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GameMapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, returned typed as Factory<GameMapModel>.
   */
  public static Factory<GameMapModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GameMapModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link GameMapModel#GameMapModel(IRepositoryManager)}. */
  public static GameMapModel newGameMapModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs, so mGson and mApplication remain null until injectMembers or the
    // static setters are applied.
    return new GameMapModel(repositoryManager);
  }
}
