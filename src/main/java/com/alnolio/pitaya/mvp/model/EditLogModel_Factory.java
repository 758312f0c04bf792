/*
 * Builds EditLogModel objects in two steps: it constructs the model with the repository manager,
 * then sets Gson and Application through EditLogModel_MembersInjector's static setters. Providers
 * are stored at creation and queried on every get, so every get returns a new, fully injected
 * model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditLogModel_Factory implements Factory<EditLogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public EditLogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditLogModel get() {
    // The object is constructed first so the two setters have an object to write into; neither
    // setter reads the other field, so their relative order is free.
    EditLogModel instance = new EditLogModel(repositoryManagerProvider.get());
    EditLogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditLogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, returned typed as Factory<EditLogModel>.
   */
  public static Factory<EditLogModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditLogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link EditLogModel#EditLogModel(IRepositoryManager)}. */
  public static EditLogModel newEditLogModel(IRepositoryManager repositoryManager) {
    // Leaves mGson and mApplication null; only get, or a later injectMembers, fills them.
    return new EditLogModel(repositoryManager);
  }
}
