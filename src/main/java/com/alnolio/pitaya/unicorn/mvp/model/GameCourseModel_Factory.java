/*
 * Builds GameCourseModel instances on demand. get() constructs the model with a repository manager
 * from its provider, then sets the Gson and Application fields through
 * GameCourseModel_MembersInjector. Because of that order, the fields are filled only after the
 * constructor has returned. create wraps three providers into a factory, while newGameCourseModel
 * constructs a model whose fields are left unset.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameCourseModel_Factory implements Factory<GameCourseModel> {
  /**
   * Queried on every get() call, so whether models share a repository manager depends on what this
   * provider returns.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GameCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GameCourseModel get() {
    // The instance must exist before its fields can be injected, so construction comes first; each
    // get() call yields a new model.
    GameCourseModel instance = new GameCourseModel(repositoryManagerProvider.get());
    GameCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GameCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * The providers must be given in this order (repository manager, Gson, Application), because the
   * constructor stores them by position.
   */
  public static Factory<GameCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GameCourseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link GameCourseModel#GameCourseModel(IRepositoryManager)}. */
  public static GameCourseModel newGameCourseModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so mGson and mApplication stay null unless the caller sets them
    // afterwards.
    return new GameCourseModel(repositoryManager);
  }
}
