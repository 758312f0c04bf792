/*
 * Hands Dagger MicroCourseModel instances. get() constructs one with the provided repository
 * manager, then assigns Gson and Application through MicroCourseModel_MembersInjector's static
 * setters. create() merely stores the three providers in a new factory. newMicroCourseModel builds
 * a model whose injected fields stay null.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroCourseModel_Factory implements Factory<MicroCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MicroCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MicroCourseModel get() {
    // The constructor runs before either field is set, so code inside it sees mGson and
    // mApplication as null.
    MicroCourseModel instance = new MicroCourseModel(repositoryManagerProvider.get());
    MicroCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MicroCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<MicroCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Returns a new factory on each call; two factories made from the same providers build their
    // models independently.
    return new MicroCourseModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link MicroCourseModel#MicroCourseModel(IRepositoryManager)}
   */
  public static MicroCourseModel newMicroCourseModel(IRepositoryManager repositoryManager) {
    return new MicroCourseModel(repositoryManager);
  }
}
