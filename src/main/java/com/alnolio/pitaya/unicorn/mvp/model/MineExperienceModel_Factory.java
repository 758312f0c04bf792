/*
 * Creates MineExperienceModel objects for Dagger. get() constructs the model from a provided
 * repository manager, then sets its Gson and Application fields through
 * MineExperienceModel_MembersInjector. create() wraps the providers in a new factory.
 * newMineExperienceModel returns a constructor-only model whose two injected fields remain null.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineExperienceModel_Factory implements Factory<MineExperienceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineExperienceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineExperienceModel get() {
    // Field injection follows construction, so the MineExperienceModel constructor cannot depend
    // on mGson or mApplication.
    MineExperienceModel instance = new MineExperienceModel(repositoryManagerProvider.get());
    MineExperienceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineExperienceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<MineExperienceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The providers are not checked here; a null provider fails only later, when get() calls it.
    return new MineExperienceModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link MineExperienceModel#MineExperienceModel(IRepositoryManager)}
   */
  public static MineExperienceModel newMineExperienceModel(IRepositoryManager repositoryManager) {
    return new MineExperienceModel(repositoryManager);
  }
}
