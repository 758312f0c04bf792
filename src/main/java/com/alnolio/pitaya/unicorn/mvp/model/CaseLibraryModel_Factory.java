/*
 * Dagger factory for CaseLibraryModel. get() runs the constructor with the repository manager and
 * then uses CaseLibraryModel_MembersInjector to set Gson and Application, each taken from its
 * provider at that moment. create() wraps the providers, while newCaseLibraryModel() builds a
 * model without the field step.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaseLibraryModel_Factory implements Factory<CaseLibraryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CaseLibraryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CaseLibraryModel get() {
    // The instance must exist before its fields can be set; get() stores nothing, so each call
    // constructs a separate model.
    CaseLibraryModel instance = new CaseLibraryModel(repositoryManagerProvider.get());
    CaseLibraryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CaseLibraryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CaseLibraryModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CaseLibraryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped, leaving mGson and mApplication null on the result.
   */
  public static CaseLibraryModel newCaseLibraryModel(IRepositoryManager repositoryManager) {
    return new CaseLibraryModel(repositoryManager);
  }
}
