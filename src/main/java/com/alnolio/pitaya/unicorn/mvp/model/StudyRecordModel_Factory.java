/*
 * Creates StudyRecordModel objects using both constructor and field injection. get() builds the
 * model from the repository manager, then uses the static setters of
 * StudyRecordModel_MembersInjector to store Gson and Application, so the returned object carries
 * all three dependencies. create just wraps the three providers, while newStudyRecordModel calls
 * the constructor alone and leaves both fields unset.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyRecordModel_Factory implements Factory<StudyRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyRecordModel get() {
    StudyRecordModel instance = new StudyRecordModel(repositoryManagerProvider.get());
    // The fields are filled only after the constructor returns, so code running inside the
    // StudyRecordModel constructor would still see them as null.
    StudyRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<StudyRecordModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyRecordModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link StudyRecordModel#StudyRecordModel(IRepositoryManager)}
   */
  public static StudyRecordModel newStudyRecordModel(IRepositoryManager repositoryManager) {
    return new StudyRecordModel(repositoryManager);
  }
}
