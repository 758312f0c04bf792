/*
 * Dagger factory for StudyHomeModel. It keeps providers for the repository manager, Gson and
 * Application. Each get() constructs a new model with the repository manager, then sets its Gson
 * and Application fields through StudyHomeModel_MembersInjector. Instances are not cached.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyHomeModel_Factory implements Factory<StudyHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyHomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs first and the two fields are assigned afterwards, so they are null during
   * construction.
   */
  @Override
  public StudyHomeModel get() {
    StudyHomeModel instance = new StudyHomeModel(repositoryManagerProvider.get());
    StudyHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Records the providers only; nothing is resolved until get().
   */
  public static Factory<StudyHomeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyHomeModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link StudyHomeModel#StudyHomeModel(IRepositoryManager)}
   */
  public static StudyHomeModel newStudyHomeModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so mGson and mApplication stay null on a model made here.
    return new StudyHomeModel(repositoryManager);
  }
}
