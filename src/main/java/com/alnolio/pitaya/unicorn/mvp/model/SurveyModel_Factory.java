/*
 * Supplies SurveyModel instances whose repository manager comes through the constructor and whose
 * Gson and Application are set afterwards. get() performs those three steps on each call,
 * borrowing the static setters from SurveyModel_MembersInjector instead of holding an injector
 * instance. newSurveyModel is the constructor-only path, so a model made through it has neither
 * field set.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyModel_Factory implements Factory<SurveyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SurveyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SurveyModel get() {
    SurveyModel instance = new SurveyModel(repositoryManagerProvider.get());
    // The constructor runs first and the fields are set second, because the setters need the
    // instance; the providers are read in the order repository manager, Gson, Application.
    SurveyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SurveyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SurveyModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SurveyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link SurveyModel#SurveyModel(IRepositoryManager)}
   */
  public static SurveyModel newSurveyModel(IRepositoryManager repositoryManager) {
    return new SurveyModel(repositoryManager);
  }
}
