/*
 * Dagger factory for DraftCourseModel, which takes the repository manager in its constructor and
 * Gson and Application as injected fields. get first constructs the model, then fills both fields
 * through DraftCourseModel_MembersInjector's static setters and returns the finished instance.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftCourseModel_Factory implements Factory<DraftCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DraftCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DraftCourseModel get() {
    // Construction must come first, because the setters write to an existing instance; the fields
    // are therefore still null while the constructor runs.
    DraftCourseModel instance = new DraftCourseModel(repositoryManagerProvider.get());
    DraftCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DraftCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<DraftCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DraftCourseModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link DraftCourseModel#DraftCourseModel(IRepositoryManager)}
   */
  public static DraftCourseModel newDraftCourseModel(IRepositoryManager repositoryManager) {
    // This proxy only constructs. mGson and mApplication stay null until the caller injects them,
    // for example through DraftCourseModel_MembersInjector.
    return new DraftCourseModel(repositoryManager);
  }
}
