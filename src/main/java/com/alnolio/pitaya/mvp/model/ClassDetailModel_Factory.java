/*
 * Creates ClassDetailModel instances for Dagger in two steps: construct with the repository
 * manager, then set the Gson and Application fields through ClassDetailModel_MembersInjector. Each
 * get() asks every provider anew and returns a fresh model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassDetailModel_Factory implements Factory<ClassDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassDetailModel get() {
    // Field injection has to follow construction, so the model must exist before its fields can be
    // filled.
    ClassDetailModel instance = new ClassDetailModel(repositoryManagerProvider.get());
    ClassDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ClassDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, so its Gson and Application fields stay null.
   */
  public static ClassDetailModel newClassDetailModel(IRepositoryManager repositoryManager) {
    return new ClassDetailModel(repositoryManager);
  }
}
